/*
 * Drives the mods host activity under Robolectric through its navigation graph: the full list,
 * favourites, the detail screen with its nested image fragment, and download and install. Each
 * test starts with an empty Paper store and a freshly set-up activity. It reads the expected mods
 * through GetPositonMods13mktm. Helpers click and idle the main looper, lay out the list so that
 * rows exist, and read icons back as the resource ids they were made from.
 */
package joj.dorama.nindzjego

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import io.paperdb.Paper
import joj.dorama.nindzjego.package1Mods13mktm.package7Mods13mktm.DetailFragmentMods13mktm
import joj.dorama.nindzjego.package2Mods13mktm.package8Mods13mktm.GetPositonMods13mktm
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ImageFragmentMods13mktm
import joj.dorama.nindzjego.package4Mods13mktm.package10Mods13mktm.ModMods13mktm
import joj.dorama.nindzjego.package5Mods13mktm.package11Mods13mktm.SelectedDBMods13mktm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ModsTest {
    private lateinit var controller: ActivityController<kogdayxoditvecher>
    private lateinit var activity: kogdayxoditvecher
    private lateinit var mods: List<ModMods13mktm>

    @Before
    fun openMods() {
        Paper.init(RuntimeEnvironment.getApplication())
        // Destroying the book clears favourites left by earlier tests, so each test starts with
        // none stored.
        Paper.book().destroy()
        controller = Robolectric.buildActivity(kogdayxoditvecher::class.java).setup()
        activity = controller.get()
        idle()
        mods = GetPositonMods13mktm.getModsMods13mktm(activity)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Resolved on every use, so it follows the new host fragment after the activity is recreated.
     */
    private val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHost_mods13mktm) as NavHostFragment).navController

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    private fun row(index: Int): View {
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView_mods13mktm)
        // Measuring and laying out the list over a 1000 by 5000 area makes it bind rows before the
        // lookup. A row outside that area has no holder, and the !! below throws.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun rowCount() = activity.findViewById<RecyclerView>(R.id.recyclerView_mods13mktm).adapter!!.itemCount

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Gives the id of the resource the drawable was created from, so icons compare as R.drawable
     * ids.
     */
    private fun View.icon(id: Int) = shadowOf(findViewById<ImageView>(id).drawable).createdFromResId

    /**
     * Walks child fragment managers too, because the image fragment sits inside the detail
     * fragment rather than at the top level.
     */
    private fun FragmentManager.all(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.all() }

    /**
     * single() fails on zero or several matches, so a stale image fragment left by an earlier
     * detail screen is caught.
     */
    private fun image() = activity.supportFragmentManager.all().filterIsInstance<ImageFragmentMods13mktm>().single()

    private fun openDetail(index: Int) {
        row(index).performClick()
        idle()
        assertEquals(R.id.detailFragment, nav.currentDestination!!.id)
    }

    @Test
    fun modsListShowsEveryModTogglesFavouritesAndOpensDetailAndFavorites() {
        assertTrue(mods.size >= 3)
        assertEquals(mods.size, rowCount())
        mods.forEachIndexed { index, mod ->
            assertEquals(mod.title_defMods13mktm, row(index).text(R.id.txtTitle_mods13mktm))
            assertEquals(mod.desc_defMods13mktm, row(index).text(R.id.txtDesc_mods13mktm))
        }

        // One tap stores the mod and selects the icon; a second tap removes it and restores the
        // plain icon.
        row(1).findViewById<View>(R.id.imgAdd_mods13mktm).performClick()
        assertEquals(listOf(mods[1]), SelectedDBMods13mktm.getModsMods13mktm())
        assertEquals(R.drawable.ic_add_selected_mods13mktm, row(1).icon(R.id.imgAdd_mods13mktm))
        row(1).findViewById<View>(R.id.imgAdd_mods13mktm).performClick()
        assertTrue(SelectedDBMods13mktm.getModsMods13mktm().isEmpty())
        assertEquals(R.drawable.ic_add_mods13mktm, row(1).icon(R.id.imgAdd_mods13mktm))

        openDetail(2)
        assertEquals(2, nav.currentBackStackEntry!!.arguments!!.getInt("position"))
        nav.popBackStack()
        idle()
        click(R.id.txtFavorites_mods13mktm)
        assertEquals(R.id.secondFragment, nav.currentDestination!!.id)
    }

    @Test
    fun favouritesShowStoredModsDropUnfavouritedRowsAndOpenDetailByFullIndex() {
        // Stored before favourites open, so the list built there holds mods 0 and 2 in that order.
        SelectedDBMods13mktm.addItemMods13mktm(mods[0])
        SelectedDBMods13mktm.addItemMods13mktm(mods[2])
        click(R.id.txtFavorites_mods13mktm)
        assertEquals(listOf(mods[0].title_defMods13mktm, mods[2].title_defMods13mktm),
            (0 until rowCount()).map { row(it).text(R.id.txtTitle_mods13mktm) })

        // Tapping the add button of a favourite row removes the row at once, not only the stored
        // entry.
        row(0).findViewById<View>(R.id.imgAdd_mods13mktm).performClick()
        assertEquals(1, rowCount())
        assertEquals(listOf(mods[2]), SelectedDBMods13mktm.getModsMods13mktm())

        click(R.id.txtMods_mods13mktm)
        assertEquals(R.id.firstFragment, nav.currentDestination!!.id)
        click(R.id.txtFavorites_mods13mktm)
        assertEquals(mods[2].title_defMods13mktm, row(0).text(R.id.txtTitle_mods13mktm))
        // Favourites row 0 now holds mods[2], and the detail screen must show mods[2]. So the row
        // maps to its index in the full list.
        openDetail(0)
        assertEquals(mods[2].title_defMods13mktm, activity.window.decorView.text(R.id.txtDetailTitle_mods13mktm))
    }

    @Test
    fun detailShowsTheChosenModTogglesItsFavouriteAndGoesBack() {
        openDetail(1)
        val screen = activity.window.decorView
        assertEquals(mods[1].title_defMods13mktm, screen.text(R.id.txtDetailTitle_mods13mktm))
        assertEquals(mods[1].desc_defMods13mktm, screen.text(R.id.txtDetailDesc_mods13mktm))
        val pager = activity.findViewById<ViewPager>(R.id.pager_mods13mktm)
        assertEquals(1, pager.adapter!!.count)
        val image = image()
        assertEquals(1, image.positionListMods13mktm)
        val imageView = image.requireView().findViewById<ImageView>(R.id.imgModFragment_mods13mktm)
        val deadline = System.currentTimeMillis() + 5_000
        // The image arrives asynchronously, so the test polls for up to 5 s, sleeping 20 ms and
        // idling the looper between checks.
        while (imageView.drawable == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        assertNotNull(imageView.drawable)

        click(R.id.imgBtnAdd_mods13mktm)
        assertTrue(SelectedDBMods13mktm.checkModMods13mktm(mods[1]))
        assertEquals(R.drawable.ic_add_selected_mods13mktm, screen.icon(R.id.imgBtnAdd_mods13mktm))
        click(R.id.imgBtnAdd_mods13mktm)
        assertFalse(SelectedDBMods13mktm.checkModMods13mktm(mods[1]))
        assertEquals(R.drawable.ic_add_mods13mktm, screen.icon(R.id.imgBtnAdd_mods13mktm))

        // The back button must reset a nonzero saved list offset to 0 as it returns to the list.
        kogdayxoditvecher.modsPositionMods13mktm = 300
        click(R.id.imgBack_mods13mktm)
        assertEquals(R.id.firstFragment, nav.currentDestination!!.id)
        assertEquals(0, kogdayxoditvecher.modsPositionMods13mktm)
    }

    @Test
    fun detailImageBelongsToTheDetailScreenAcrossReopeningAndRecreation() {
        openDetail(1)
        // Going back and opening another mod must leave exactly one image fragment, nested in the
        // new detail screen.
        click(R.id.imgBack_mods13mktm)
        openDetail(2)
        assertTrue(image().parentFragment is DetailFragmentMods13mktm)
        // Recreating the activity must restore the detail destination and its image fragment for
        // the same mod.
        controller.recreate()
        activity = controller.get()
        idle()
        assertEquals(R.id.detailFragment, nav.currentDestination!!.id)
        assertTrue(image().parentFragment is DetailFragmentMods13mktm)
        assertEquals(2, image().positionListMods13mktm)
    }

    @Test
    fun downloadSwapsLabelsThenHandsTheModFileToTheGame() {
        openDetail(2)
        val button = activity.findViewById<TextView>(R.id.btnDownload_mods13mktm)
        click(R.id.btnDownload_mods13mktm)
        // The first tap only swaps the label; after 2 s of looper time the button shows the
        // install label.
        assertEquals(activity.getString(R.string.downloading_mods13mktm), button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(activity.getString(R.string.install_mods13mktm), button.text.toString())

        click(R.id.btnDownload_mods13mktm)
        // The second tap copies the mod's asset, byte for byte, into the app's external files
        // folder under the mod's file name.
        val copy = File(activity.getExternalFilesDir(""), mods[2].fileMods13mktm)
        assertTrue(activity.assets.open("miracl/${mods[2].fileMods13mktm}").readBytes().contentEquals(copy.readBytes()))
        // Other activities may start first, so started intents are drained until the first
        // ACTION_VIEW; if there is none, first() throws.
        val intent = generateSequence { shadowOf(activity).nextStartedActivity }.first { it.action == Intent.ACTION_VIEW }
        // The intent targets the named package with a content URI from the app's file provider,
        // with read permission granted on it.
        assertEquals("com.mojang.minecraftpe", intent.`package`)
        assertEquals("content", intent.data!!.scheme)
        assertEquals("joj.dorama.nindzjego.fileprovider", intent.data!!.authority)
        assertTrue(intent.data!!.path!!.endsWith("/" + mods[2].fileMods13mktm))
        assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
