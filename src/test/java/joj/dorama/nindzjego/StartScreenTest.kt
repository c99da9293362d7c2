/*
 * Runs the loading screen until it finishes and checks where it goes next. An unpaid user goes to
 * the paywall, and the mods screen opens once the stub's purchase set holds the subscription. A
 * second test checks that a count overrunning the main thread still ends in a single next screen.
 */
package joj.dorama.nindzjego

import android.os.Looper
import android.widget.ProgressBar
import com.android.billingclient.api.BillingClient
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher
import joj.dorama.nindzjego.package6Mods13mktm.package12Mods13mktm.vertitcysharzemnoy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartScreenTest {

    @After
    fun forgetPurchases() {
        // Purchases live in the stub's companion object and would otherwise leak into later tests.
        BillingClient.purchasedSkus.clear()
    }

    private fun nextScreenAfterLoading(): String {
        // Started as the launcher starts the app: by its MAIN/LAUNCHER intent.
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launcher's entry point must be the loading screen.
        assertEquals(vertitcysharzemnoy::class.java.name, launch.component!!.className)
        val start = Robolectric.buildActivity(vertitcysharzemnoy::class.java, launch).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        // Polls for up to 15 s, idling the main looper each round, until the screen finishes
        // itself.
        while (!start.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(start.isFinishing)
        // The bar must show 100 by the time the screen finishes.
        assertEquals(100, start.findViewById<ProgressBar>(R.id.progressBar_mods13mktm).progress)
        return shadowOf(start).nextStartedActivity.component!!.className
    }

    @Test
    fun loadingOpensPaywallWhenUnpaidAndModsWhenSubscribed() {
        assertEquals(BrawlStars::class.java.name, nextScreenAfterLoading())
        BillingClient.purchasedSkus.add(brawlId)
        assertEquals(kogdayxoditvecher::class.java.name, nextScreenAfterLoading())
    }

    @Test
    fun loadingThatLagsBehindItsCountOpensTheNextScreenOnce() {
        val start = Robolectric.buildActivity(vertitcysharzemnoy::class.java).setup().get()
        // The count takes 3 s; the main thread runs none of its posted steps until it has ended.
        Thread.sleep(5_000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(100, start.findViewById<ProgressBar>(R.id.progressBar_mods13mktm).progress)
        // One idle runs all queued steps. Exactly one next screen is started, since the second
        // query finds none.
        assertNotNull(shadowOf(start).nextStartedActivity)
        assertNull(shadowOf(start).nextStartedActivity)
    }
}
