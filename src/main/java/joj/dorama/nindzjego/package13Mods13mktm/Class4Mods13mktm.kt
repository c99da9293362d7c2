/*
 * Stores sixty integer fields in each instance and gives read access to each through a matching
 * numbered function. All fields begin at 0, and each getter returns its field as it is, with no
 * calculation or validation. The class declares no setter or assigning method, so every getter of
 * a new instance yields 0. Calls have no side effects and need no set order.
 */
package joj.dorama.nindzjego.package13Mods13mktm

/**
 * The class is built with the default no-argument constructor, which cannot fail on input, and
 * every object holds its own independent set of sixty fields.
 */
class Class4Mods13mktm {
    /**
     * Keeping the field private stops Kotlin from emitting a JVM getter named getMods13mktm1 for
     * it, which would clash with the hand-written function of that name.
     */
    private var Mods13mktm1: Int = 0

    /**
     * The blank lines between declarations are layout only; the fields are still numbered 1 to 60
     * in order, and each suffix ties the field to one getter.
     */
    private var Mods13mktm2: Int = 0

    private var Mods13mktm3: Int = 0

    private var Mods13mktm4: Int = 0

    private var Mods13mktm5: Int = 0

    private var Mods13mktm6: Int = 0

    private var Mods13mktm7: Int = 0

    private var Mods13mktm8: Int = 0

    private var Mods13mktm9: Int = 0

    private var Mods13mktm10: Int = 0

    private var Mods13mktm11: Int = 0

    private var Mods13mktm12: Int = 0

    private var Mods13mktm13: Int = 0

    private var Mods13mktm14: Int = 0

    private var Mods13mktm15: Int = 0

    private var Mods13mktm16: Int = 0

    private var Mods13mktm17: Int = 0

    private var Mods13mktm18: Int = 0

    private var Mods13mktm19: Int = 0

    private var Mods13mktm20: Int = 0

    private var Mods13mktm21: Int = 0

    private var Mods13mktm22: Int = 0

    private var Mods13mktm23: Int = 0

    private var Mods13mktm24: Int = 0

    private var Mods13mktm25: Int = 0

    private var Mods13mktm26: Int = 0

    private var Mods13mktm27: Int = 0

    private var Mods13mktm28: Int = 0

    private var Mods13mktm29: Int = 0

    /**
     * Field 30 is read only by getMods13mktm30. Any change to a field's name or type must be made
     * in its getter as well, since the getter's Int return type matches the field.
     */
    private var Mods13mktm30: Int = 0

    private var Mods13mktm31: Int = 0

    private var Mods13mktm32: Int = 0

    private var Mods13mktm33: Int = 0

    private var Mods13mktm34: Int = 0

    private var Mods13mktm35: Int = 0

    private var Mods13mktm36: Int = 0

    private var Mods13mktm37: Int = 0

    private var Mods13mktm38: Int = 0

    private var Mods13mktm39: Int = 0

    private var Mods13mktm40: Int = 0

    private var Mods13mktm41: Int = 0

    private var Mods13mktm42: Int = 0

    private var Mods13mktm43: Int = 0

    private var Mods13mktm44: Int = 0

    private var Mods13mktm45: Int = 0

    private var Mods13mktm46: Int = 0

    private var Mods13mktm47: Int = 0

    private var Mods13mktm48: Int = 0

    private var Mods13mktm49: Int = 0

    private var Mods13mktm50: Int = 0

    private var Mods13mktm51: Int = 0

    private var Mods13mktm52: Int = 0

    private var Mods13mktm53: Int = 0

    private var Mods13mktm54: Int = 0

    private var Mods13mktm55: Int = 0

    private var Mods13mktm56: Int = 0

    private var Mods13mktm57: Int = 0

    private var Mods13mktm58: Int = 0

    private var Mods13mktm59: Int = 0

    /**
     * The final field, like all the others, is a signed 32-bit Int initialised to 0.
     */
    private var Mods13mktm60: Int = 0

    /**
     * The getters are declared as functions rather than properties, so Kotlin code calls them with
     * parentheses. Each returns a primitive copy of the value, so the result cannot be used to
     * alter the object.
     */
    fun getMods13mktm1(): Int = Mods13mktm1
    fun getMods13mktm2(): Int = Mods13mktm2
    fun getMods13mktm3(): Int = Mods13mktm3
    fun getMods13mktm4(): Int = Mods13mktm4
    fun getMods13mktm5(): Int = Mods13mktm5
    fun getMods13mktm6(): Int = Mods13mktm6
    fun getMods13mktm7(): Int = Mods13mktm7
    fun getMods13mktm8(): Int = Mods13mktm8
    fun getMods13mktm9(): Int = Mods13mktm9
    fun getMods13mktm10(): Int = Mods13mktm10
    fun getMods13mktm11(): Int = Mods13mktm11
    fun getMods13mktm12(): Int = Mods13mktm12
    fun getMods13mktm13(): Int = Mods13mktm13
    fun getMods13mktm14(): Int = Mods13mktm14
    fun getMods13mktm15(): Int = Mods13mktm15
    fun getMods13mktm16(): Int = Mods13mktm16
    fun getMods13mktm17(): Int = Mods13mktm17
    fun getMods13mktm18(): Int = Mods13mktm18
    fun getMods13mktm19(): Int = Mods13mktm19
    fun getMods13mktm20(): Int = Mods13mktm20
    fun getMods13mktm21(): Int = Mods13mktm21
    fun getMods13mktm22(): Int = Mods13mktm22
    fun getMods13mktm23(): Int = Mods13mktm23
    fun getMods13mktm24(): Int = Mods13mktm24
    fun getMods13mktm25(): Int = Mods13mktm25
    fun getMods13mktm26(): Int = Mods13mktm26
    fun getMods13mktm27(): Int = Mods13mktm27
    fun getMods13mktm28(): Int = Mods13mktm28
    fun getMods13mktm29(): Int = Mods13mktm29
    /**
     * Reading any one getter leaves every field unchanged, so these calls can be repeated or
     * interleaved freely.
     */
    fun getMods13mktm30(): Int = Mods13mktm30
    fun getMods13mktm31(): Int = Mods13mktm31
    fun getMods13mktm32(): Int = Mods13mktm32
    fun getMods13mktm33(): Int = Mods13mktm33
    fun getMods13mktm34(): Int = Mods13mktm34
    fun getMods13mktm35(): Int = Mods13mktm35
    fun getMods13mktm36(): Int = Mods13mktm36
    fun getMods13mktm37(): Int = Mods13mktm37
    fun getMods13mktm38(): Int = Mods13mktm38
    fun getMods13mktm39(): Int = Mods13mktm39
    fun getMods13mktm40(): Int = Mods13mktm40
    fun getMods13mktm41(): Int = Mods13mktm41
    fun getMods13mktm42(): Int = Mods13mktm42
    fun getMods13mktm43(): Int = Mods13mktm43
    fun getMods13mktm44(): Int = Mods13mktm44
    fun getMods13mktm45(): Int = Mods13mktm45
    fun getMods13mktm46(): Int = Mods13mktm46
    fun getMods13mktm47(): Int = Mods13mktm47
    fun getMods13mktm48(): Int = Mods13mktm48
    fun getMods13mktm49(): Int = Mods13mktm49
    fun getMods13mktm50(): Int = Mods13mktm50
    fun getMods13mktm51(): Int = Mods13mktm51
    fun getMods13mktm52(): Int = Mods13mktm52
    fun getMods13mktm53(): Int = Mods13mktm53
    fun getMods13mktm54(): Int = Mods13mktm54
    fun getMods13mktm55(): Int = Mods13mktm55
    fun getMods13mktm56(): Int = Mods13mktm56
    fun getMods13mktm57(): Int = Mods13mktm57
    fun getMods13mktm58(): Int = Mods13mktm58
    fun getMods13mktm59(): Int = Mods13mktm59
    /**
     * The numbered functions are the only way to read the values; no method takes an index, so a
     * caller picks a value by choosing which of the sixty functions to call.
     */
    fun getMods13mktm60(): Int = Mods13mktm60

}
