/*
 * Checks, without any screen, the rules of the favourites store and of the mod lookups. It covers
 * matching by content with duplicates kept, the title-to-index lookup and the asset data behind
 * each mod.
 */
package joj.dorama.nindzjego

import io.paperdb.Paper
import joj.dorama.nindzjego.package2Mods13mktm.package8Mods13mktm.GetPositonMods13mktm
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm
import joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm.SelectedDBMods13mktm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RulesTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created with the test instance, before emptyStore runs.
     */
    private val mods = GetPositonMods13mktm.getModsMods13mktm(app)

    @Before
    fun emptyStore() {
        Paper.init(app)
        // Every test starts from an empty favourites store.
        Paper.book().destroy()
    }

    @Test
    fun favouritesMatchByContentKeepDuplicatesAndRemoveOneAtATime() {
        assertTrue(SelectedDBMods13mktm.getModsMods13mktm().isEmpty())
        SelectedDBMods13mktm.addItemMods13mktm(mods[0])
        SelectedDBMods13mktm.addItemMods13mktm(mods[1])
        SelectedDBMods13mktm.addItemMods13mktm(mods[0])
        // A copy still matches, so favourites compare by value; changing only the description
        // breaks the match.
        assertTrue(SelectedDBMods13mktm.checkModMods13mktm(mods[0].copy()))
        assertFalse(SelectedDBMods13mktm.checkModMods13mktm(mods[2]))
        assertFalse(SelectedDBMods13mktm.checkModMods13mktm(mods[0].copy(desc_defMods13mktm = "other")))

        // With mods 0, 1 and 0 stored, one removal drops only the first 0, leaving [1, 0].
        // Removing an absent mod changes nothing.
        SelectedDBMods13mktm.removeItemMods13mktm(mods[0])
        assertEquals(listOf(mods[1], mods[0]), SelectedDBMods13mktm.getModsMods13mktm())
        SelectedDBMods13mktm.removeItemMods13mktm(mods[2])
        assertEquals(listOf(mods[1], mods[0]), SelectedDBMods13mktm.getModsMods13mktm())
    }

    @Test
    fun positionIsTheFirstIndexOfTheTitleAndZeroWithoutMatch() {
        mods.forEachIndexed { index, mod ->
            assertEquals(index, GetPositonMods13mktm.getPositionFromTitleMods13mktm(mod.title_defMods13mktm, app))
        }
        // Each title maps to its own index, and an unknown title gives 0, the first mod's index,
        // rather than an error.
        assertEquals(0, GetPositonMods13mktm.getPositionFromTitleMods13mktm("No such mod", app))
    }

    @Test
    fun modsAreReadFromTheAssetsKeys() {
        // Arguments run image, file, title, description. Each mod's two asset names must open
        // under miracl.
        assertEquals(ModMods13mktm("mod1.png", "mod1.mcaddon", "Blue Blocks", "A set of blue building blocks."), mods[0])
        for (mod in mods) {
            app.assets.open("miracl/${mod.imagesMods13mktm}").close()
            app.assets.open("miracl/${mod.fileMods13mktm}").close()
        }
    }
}
