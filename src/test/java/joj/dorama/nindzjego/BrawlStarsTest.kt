/*
 * Drives the paywall activity under Robolectric against the billing stub. The stub posts its
 * answers to the main looper, so most steps idle that looper before asserting. The tests cover the
 * disclaimer prices, buying while unpaid and while paid, an early tap, the looping video and the
 * legal links.
 */
package joj.dorama.nindzjego

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.VideoView
import com.android.billingclient.api.BillingClient
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class BrawlStarsTest {

    /**
     * purchasedSkus sits in the stub's companion object, so a purchase added by one test would
     * otherwise reach the next.
     */
    @After
    fun forgetPurchases() {
        BillingClient.purchasedSkus.clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openPaywall(): BrawlStars {
        // setup() runs create, start and resume; the idle then delivers the stub's posted
        // connection and product answers.
        val paywall = Robolectric.buildActivity(BrawlStars::class.java).setup().get()
        idle()
        return paywall
    }

    private fun BrawlStars.tapGif() {
        // A tap on the image starts the purchase flow. Its outcome is posted, hence the idle.
        findViewById<View>(R.id.brawlStarsGif).performClick()
        idle()
    }

    @Test
    fun storePriceReplacesTheDisclaimersPriceOnceConnected() {
        val paywall = openPaywall()
        assertEquals(View.GONE, paywall.findViewById<View>(R.id.brawlBlocker).visibility)
        val price = paywall.brawlStarsSku!!.price
        // The store price must differ from the strings' own price, or an unreplaced text would
        // still pass.
        assertFalse(price == "$ 29.99")
        for ((view, text) in listOf(R.id.brawlTopText to R.string.brawl_disclaimer_top, R.id.brawlBotText to R.string.brawl_disclaimer_bot)) {
            val shown = paywall.findViewById<TextView>(view).text.toString()
            assertEquals(paywall.getString(text).replace("$ 29.99", price), shown)
            assertTrue(shown.contains(price))
        }
    }

    @Test
    fun purchaseFlowOpensModsOnlyWhenTheSubscriptionIsBought() {
        val paywall = openPaywall()
        paywall.tapGif()
        // While unpaid, the stub answers the flow with USER_CANCELED, so the paywall stays open
        // and starts nothing.
        assertFalse(paywall.isFinishing)
        assertNull(shadowOf(paywall).nextStartedActivity)

        // Once the product counts as bought, the same tap ends in an OK purchase that opens the
        // mods screen and finishes the paywall.
        BillingClient.purchasedSkus.add(brawlId)
        paywall.tapGif()
        assertEquals(brawlId, paywall.brawlPurchase!!.sku)
        assertEquals(kogdayxoditvecher::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun subscriptionBoughtBeforeConnectingOpensModsStraightAway() {
        BillingClient.purchasedSkus.add(brawlId)
        // Connecting finds the subscription already bought, so the mods screen opens before any
        // product details are kept.
        val paywall = openPaywall()
        assertEquals(kogdayxoditvecher::class.java.name, shadowOf(paywall).nextStartedActivity.component!!.className)
        assertTrue(paywall.isFinishing)
        assertNull(paywall.brawlStarsSku)
    }

    @Test
    fun tapBeforeTheProductArrivesShowsSkuEmpty() {
        // Only create() runs and there is no idle, so the posted product answer has not arrived
        // and the tap toasts instead.
        val paywall = Robolectric.buildActivity(BrawlStars::class.java).create().get()
        paywall.findViewById<View>(R.id.brawlStarsGif).performClick()
        assertEquals("Brawl sku empty", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun videoLoopsFromTheRawResourceAndRestartsOnResume() {
        val controller = Robolectric.buildActivity(BrawlStars::class.java).setup()
        val video = controller.get().findViewById<VideoView>(R.id.brawlVideo)
        val shadow = shadowOf(video)
        assertEquals("android.resource://joj.dorama.nindzjego/" + R.raw.koroli, shadow.videoURIString)
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)
        val player = MediaPlayer()
        // Calling the paywall's prepared listener with a fresh player shows that the listener
        // turns looping on.
        shadow.onPreparedListener.onPrepared(player)
        assertTrue(player.isLooping)

        video.pause()
        // After the video is paused, pausing and resuming the activity must put it back in START,
        // so resume restarts playback.
        controller.pause().resume()
        assertEquals(ShadowVideoView.START, shadow.currentVideoState)
    }

    @Test
    fun privacyAndTermsOpenTheirAddresses() {
        val paywall = openPaywall()
        for ((view, address) in listOf(R.id.brawlStarsPrivacy to R.string.brawl_stars_privacy, R.id.brawlStarsTerms to R.string.brawl_stars_terms)) {
            // Each link must start an ACTION_VIEW whose data is the address kept in its string
            // resource.
            paywall.findViewById<View>(view).performClick()
            val intent = shadowOf(paywall).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(Uri.parse(paywall.getString(address)), intent.data)
        }
    }
}
