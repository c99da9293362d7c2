/*
 * Shows a start screen that first connects to the billing service and checks subscription
 * purchases, then plays a loading count from 0 to 100 percent. If a purchased subscription with
 * the matching product id is found, oao is set, and at 100 percent the screen opens
 * kogdayxoditvecher instead of BrawlStars. The loading only begins from the billing setup
 * callback, so the flag is settled before it is read.
 */
package joj.dorama.nindzjego.package6Mods13mktm.package12Mods13mktm

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase

import joj.dorama.nindzjego.BrawlStars
import joj.dorama.nindzjego.R
import joj.dorama.nindzjego.package3Mods13mktm.package9Mods13mktm.kogdayxoditvecher

class vertitcysharzemnoy : AppCompatActivity() {
    /**
     * Built in onCreate; laoading uses it again to end the connection.
     */
    lateinit var ok: BillingClient
    var oao : Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_mods13mktm)

        ok =
            BillingClient.newBuilder(this).enablePendingPurchases()
                .setListener { billingResult, list ->
                }
                .build()
        ok.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Purchases are only checked on an OK response; otherwise oao stays false.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val p: Purchase.PurchasesResult =
                        ok.queryPurchases(BillingClient.SkuType.SUBS)
                    p.purchasesList?.let {
                        for (purchase in it) {
                            // A single matching, purchased entry is enough to set the flag, and
                            // further matches change nothing.
                            if (purchase.sku == "brawlbrawlstars" &&
                                purchase.purchaseState == Purchase.PurchaseState.PURCHASED
                            ) {
                                oao = true
                            }
                        }
                    }
                }
                // Runs whatever the response code was, so the loading still starts when billing
                // setup fails.
                laoading()
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun laoading() {

        val progressBar: ProgressBar = findViewById(R.id.progressBar_mods13mktm)
        val txt: TextView = findViewById(R.id.txt_start_mods13mktm)

        var progress = 0
        val handler = Handler()

        val animation =
            AnimationUtils.loadAnimation(this, R.anim.anim_mods13mktm)
        txt.startAnimation(animation)


        val thread = Thread {
            while (progress < 100) {
                progress++
                val step = progress

                handler.post {
                    progressBar.progress = step
                    txt.text = "$step%"

                    // Only the last posted block sees 100, so the screen switches exactly once.
                    if (progressBar.progress == 100) {
                        if (oao) {

                            ok.endConnection()

                            val intent = Intent(this, kogdayxoditvecher::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            val intent = Intent(this, BrawlStars::class.java)
                            startActivity(intent)
                            finish()
                        }



                    }

                }

                try {
                    // 100 steps of 30 ms give about three seconds of loading.
                    Thread.sleep(30)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }


        }

        thread.start()

    }
}
