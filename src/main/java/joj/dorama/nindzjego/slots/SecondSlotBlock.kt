/*
 * Holds a second, separate set of sixty read-only integer slots with the same layout as
 * FirstSlotBlock: slotN returns the private storedSlotN. The two classes share no fields, so an
 * instance of one never reflects the other. No code here assigns the fields, so all sixty getters
 * of any instance return 0.
 */
package joj.dorama.nindzjego.slots

/**
 * Only the default constructor exists; every instance begins with its own sixty zeroed fields.
 */
class SecondSlotBlock {
    /**
     * No backing field of its own; the getter reads storedSlot1 at call time, so it reflects the
     * field's current value rather than a copy taken at construction.
     */
    val slot1: Int
        get() = storedSlot1

    /**
     * Each accessor pairs with the field of the same number; keep the pairs in step when editing.
     */
    val slot2: Int
        get() = storedSlot2

    val slot3: Int
        get() = storedSlot3

    val slot4: Int
        get() = storedSlot4

    val slot5: Int
        get() = storedSlot5

    val slot6: Int
        get() = storedSlot6

    val slot7: Int
        get() = storedSlot7

    val slot8: Int
        get() = storedSlot8

    val slot9: Int
        get() = storedSlot9

    val slot10: Int
        get() = storedSlot10

    val slot11: Int
        get() = storedSlot11

    val slot12: Int
        get() = storedSlot12

    val slot13: Int
        get() = storedSlot13

    val slot14: Int
        get() = storedSlot14

    val slot15: Int
        get() = storedSlot15

    val slot16: Int
        get() = storedSlot16

    val slot17: Int
        get() = storedSlot17

    val slot18: Int
        get() = storedSlot18

    val slot19: Int
        get() = storedSlot19

    val slot20: Int
        get() = storedSlot20

    val slot21: Int
        get() = storedSlot21

    val slot22: Int
        get() = storedSlot22

    val slot23: Int
        get() = storedSlot23

    val slot24: Int
        get() = storedSlot24

    val slot25: Int
        get() = storedSlot25

    val slot26: Int
        get() = storedSlot26

    val slot27: Int
        get() = storedSlot27

    val slot28: Int
        get() = storedSlot28

    val slot29: Int
        get() = storedSlot29

    val slot30: Int
        get() = storedSlot30

    val slot31: Int
        get() = storedSlot31

    val slot32: Int
        get() = storedSlot32

    val slot33: Int
        get() = storedSlot33

    val slot34: Int
        get() = storedSlot34

    val slot35: Int
        get() = storedSlot35

    val slot36: Int
        get() = storedSlot36

    val slot37: Int
        get() = storedSlot37

    val slot38: Int
        get() = storedSlot38

    val slot39: Int
        get() = storedSlot39

    val slot40: Int
        get() = storedSlot40

    val slot41: Int
        get() = storedSlot41

    val slot42: Int
        get() = storedSlot42

    val slot43: Int
        get() = storedSlot43

    val slot44: Int
        get() = storedSlot44

    val slot45: Int
        get() = storedSlot45

    val slot46: Int
        get() = storedSlot46

    val slot47: Int
        get() = storedSlot47

    val slot48: Int
        get() = storedSlot48

    val slot49: Int
        get() = storedSlot49

    val slot50: Int
        get() = storedSlot50

    val slot51: Int
        get() = storedSlot51

    val slot52: Int
        get() = storedSlot52

    val slot53: Int
        get() = storedSlot53

    val slot54: Int
        get() = storedSlot54

    val slot55: Int
        get() = storedSlot55

    val slot56: Int
        get() = storedSlot56

    val slot57: Int
        get() = storedSlot57

    val slot58: Int
        get() = storedSlot58

    val slot59: Int
        get() = storedSlot59

    /**
     * The highest slot is 60, and its field is declared last below.
     */
    val slot60: Int
        get() = storedSlot60

    /**
     * Private and mutable but never assigned after its initial 0, so slot1 of any instance reads
     * 0.
     */
    private var storedSlot1: Int = 0
    private var storedSlot2: Int = 0
    private var storedSlot3: Int = 0
    private var storedSlot4: Int = 0
    private var storedSlot5: Int = 0
    private var storedSlot6: Int = 0
    private var storedSlot7: Int = 0
    private var storedSlot8: Int = 0
    private var storedSlot9: Int = 0
    private var storedSlot10: Int = 0
    private var storedSlot11: Int = 0
    private var storedSlot12: Int = 0
    private var storedSlot13: Int = 0
    private var storedSlot14: Int = 0
    private var storedSlot15: Int = 0
    private var storedSlot16: Int = 0
    private var storedSlot17: Int = 0
    private var storedSlot18: Int = 0
    private var storedSlot19: Int = 0
    private var storedSlot20: Int = 0
    private var storedSlot21: Int = 0
    private var storedSlot22: Int = 0
    private var storedSlot23: Int = 0
    private var storedSlot24: Int = 0
    private var storedSlot25: Int = 0
    private var storedSlot26: Int = 0
    private var storedSlot27: Int = 0
    private var storedSlot28: Int = 0
    private var storedSlot29: Int = 0
    private var storedSlot30: Int = 0
    private var storedSlot31: Int = 0
    private var storedSlot32: Int = 0
    private var storedSlot33: Int = 0
    private var storedSlot34: Int = 0
    private var storedSlot35: Int = 0
    private var storedSlot36: Int = 0
    private var storedSlot37: Int = 0
    private var storedSlot38: Int = 0
    private var storedSlot39: Int = 0
    private var storedSlot40: Int = 0
    private var storedSlot41: Int = 0
    private var storedSlot42: Int = 0
    private var storedSlot43: Int = 0
    private var storedSlot44: Int = 0
    private var storedSlot45: Int = 0
    private var storedSlot46: Int = 0
    private var storedSlot47: Int = 0
    private var storedSlot48: Int = 0
    private var storedSlot49: Int = 0
    private var storedSlot50: Int = 0
    private var storedSlot51: Int = 0
    private var storedSlot52: Int = 0
    private var storedSlot53: Int = 0
    private var storedSlot54: Int = 0
    private var storedSlot55: Int = 0
    private var storedSlot56: Int = 0
    private var storedSlot57: Int = 0
    private var storedSlot58: Int = 0
    private var storedSlot59: Int = 0
    /**
     * Closes the set of sixty fields, one for each getter above.
     */
    private var storedSlot60: Int = 0
}
