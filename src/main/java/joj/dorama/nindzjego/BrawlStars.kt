/*
 * Runs a one-product subscription paywall on the Play Billing client. Once setup reports OK, an
 * already purchased brawlId subscription skips straight to the next activity. Otherwise the
 * blocker is hidden and the product details are fetched to fill in the shown price. Tapping the
 * GIF starts the billing flow with those details. A purchase that is then acknowledged also leads
 * to the next activity, which replaces this one.
 */
package joj.dorama.nindzjego

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.bumptech.glide.Glide
import joj.dorama.nindzjego.databinding.ActivityBrawlStarsBinding
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher

class BrawlStars : AppCompatActivity() {

    var leon = 0

    /**
     * Used by both the purchase query and the details query, so the product is looked up as a
     * subscription.
     */
    var brawlStarsType : String = BillingClient.SkuType.SUBS

    /**
     * Assigned by checkBrawlLinks; the acknowledge call reads it with !!, relying on that match
     * having just succeeded.
     */
    var brawlPurchase : Purchase? = null

    /**
     * Stays null until querySkuDetailsAsync returns a matching entry, so taps before then only
     * show a toast.
     */
    var brawlStarsSku : SkuDetails? = null

    lateinit var brawlStartsBilling : BillingClient

    lateinit var brawlStarsBinding : ActivityBrawlStarsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        brawlStarsBinding = DataBindingUtil.setContentView(this, R.layout.activity_brawl_stars)
        brawlStars()
    }

    private fun brawlStars(){
        Glide.with(this).asGif().load(R.drawable.brawl_gif_button).into(brawlStarsBinding.brawlStarsGif)
        brawlStartsBilling = BillingClient.newBuilder(this).enablePendingPurchases().setListener{ brawlResponse, list ->
            if (checkBrawlStars(brawlResponse) && checkBrawlLinks(list)){
                // Reached only when the update is OK and checkBrawlLinks found a purchased brawlId
                // entry; && short-circuits, so brawlPurchase is set before its token is read.
                val brawlParams = AcknowledgePurchaseParams.newBuilder()
                brawlStartsBilling.acknowledgePurchase(brawlParams.setPurchaseToken(brawlPurchase!!.purchaseToken).build()){
                    // Only an OK acknowledge result moves on; any other code leaves the user on
                    // this screen.
                    if (checkBrawlStars(it)){
                        launchBrawlStars()
                    }
                }
            }
        }.build()
        brawlStartsBilling.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(brawlResponse: BillingResult) {
                if (checkBrawlStars(brawlResponse)){
                    // Runs after setup reports OK, because queryPurchases needs a connected
                    // client.
                    if (isLeonDrop()){
                        launchBrawlStars()
                    }else{
                        getLegendaryDrop()
                    }
                }
            }
            override fun onBillingServiceDisconnected() {
            }
        })
        brawlStarsBinding.brawlStarsGif.setOnClickListener {
            if (brawlStarsSku != null){
                brawlStartsBilling.launchBillingFlow(this, BillingFlowParams.newBuilder().setSkuDetails(brawlStarsSku!!).build())
            } else{
                Toast.makeText(this, "Brawl sku empty", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun getLegendaryDrop(){
        // Hides the blocker so the GIF becomes tappable before the details arrive.
        removeBlocker()
        val brawlParams = SkuDetailsParams.newBuilder().setType(brawlStarsType).setSkusList(listOf(brawlId)).build()
        brawlStartsBilling.querySkuDetailsAsync(brawlParams){ queryResponse, queryList ->
            if (checkBrawlStars(queryResponse) && queryList != null){
                // Only an entry whose sku equals brawlId is stored and priced; a null list or
                // non-OK response leaves brawlStarsSku null.
                for (queryResult in queryList){
                    if (queryResult.sku == brawlId){
                        brawlStarsSku = queryResult
                        val brawlPrice  = brawlStarsSku!!.price
                        updateBrawlPrices(brawlPrice)
                    }
                }
            }
        }
    }

    private fun updateBrawlPrices(brawlPrice : String){
        // Swaps the literal "$ 29.99" in each disclaimer for the store's price string; if the
        // resource lacks that exact substring, the text stays as written.
        brawlStarsBinding.brawlTopText.text = resources.getString(R.string.brawl_disclaimer_top).replace("$ 29.99", brawlPrice)
        brawlStarsBinding.brawlBotText.text = resources.getString(R.string.brawl_disclaimer_bot).replace("$ 29.99", brawlPrice)
    }

    private fun removeBlocker(){
        brawlStarsBinding.brawlBlocker.visibility = View.GONE
    }

    private fun isLeonDrop() : Boolean{
        val brawlResult = brawlStartsBilling.queryPurchases(brawlStarsType)
        val brawlList = brawlResult.purchasesList
        if (brawlList != null){
            for (brawlResult in brawlList){
                // Returns true on the first purchased brawlId entry; pending entries are ignored
                // and a null list counts as not owned.
                if (brawlResult.sku == brawlId && brawlResult.purchaseState == Purchase.PurchaseState.PURCHASED){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Same match as isLeonDrop, but over purchases pushed to the listener, and it keeps the match
     * for acknowledging.
     */
    fun checkBrawlLinks(brawlList : MutableList<Purchase>?) : Boolean{
        if (brawlList != null){
            for (brawlResult in brawlList){
                if (brawlResult.sku == brawlId && brawlResult.purchaseState == Purchase.PurchaseState.PURCHASED){
                    brawlPurchase = brawlResult
                    return true
                }
            }
        }
        return false
    }

    fun checkBrawlStars(brawlResponse : BillingResult) : Boolean{
        return if (brawlResponse.responseCode == BillingClient.BillingResponseCode.OK){
            true
        } else{
            false
        }
    }

    fun launchBrawlStars(){
        val brawlStars = Intent(this@BrawlStars, kogdayxoditvecher::class.java)
        startActivity(brawlStars)
        // Finishing removes the paywall from the back stack, so Back from the next activity does
        // not return here.
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Calls startBrawlVideo only when a shared BrawlVideoFragment instance is set; otherwise
        // nothing happens.
        BrawlVideoFragment.brawlVideoInstance?.startBrawlVideo()
    }
}
