// Stand-in for the store's billing library, which is not served with these calls, and for the
// store's service, which is not on this machine. It sells from its own product list and answers
// unpaid: only a test's own call, by adding to purchasedSkus, makes a product bought.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val purchasesUpdatedListener: PurchasesUpdatedListener) {

    object SkuType {
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    class Builder {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases() = this

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun build() = BillingClient(listener!!)
    }

    // As from the store's service, answers come on the main thread after the call has returned.
    private val mainHandler = Handler(Looper.getMainLooper())

    fun startConnection(listener: BillingClientStateListener) {
        mainHandler.post { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun endConnection() {
    }

    fun queryPurchases(skuType: String) =
        Purchase.PurchasesResult(BillingResult(BillingResponseCode.OK), purchases(skuType))

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = PRODUCTS.filter { it.type == params.skuType && it.sku in params.skusList }.toMutableList()
        mainHandler.post { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    // Nothing is charged here: the flow ends with the purchase only when the product is bought.
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val bought = purchases(params.skuDetails.type).filter { it.sku == params.skuDetails.sku }.toMutableList()
        mainHandler.post {
            if (bought.isEmpty()) {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            } else {
                purchasesUpdatedListener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), bought)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun acknowledgePurchase(params: AcknowledgePurchaseParams, listener: AcknowledgePurchaseResponseListener) {
        val owned = purchasedSkus.any { tokenOf(it) == params.purchaseToken }
        val code = if (owned) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        mainHandler.post { listener.onAcknowledgePurchaseResponse(BillingResult(code)) }
    }

    private fun purchases(skuType: String) = PRODUCTS
        .filter { it.type == skuType && it.sku in purchasedSkus }
        .map { Purchase(it.sku, Purchase.PurchaseState.PURCHASED, tokenOf(it.sku)) }
        .toMutableList()

    private fun tokenOf(sku: String) = "purchase-$sku"

    companion object {
        // The store's product list: the one subscription that the app sells.
        private val PRODUCTS = listOf(SkuDetails("brawlbrawlstars", SkuType.SUBS, "$ 4.99"))

        // The products bought. Nothing in the app adds to it; a test does, to play a paying user.
        val purchasedSkus = mutableSetOf<String>()

        fun newBuilder(context: Context) = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)

    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: MutableList<SkuDetails>?)
}

fun interface AcknowledgePurchaseResponseListener {
    fun onAcknowledgePurchaseResponse(billingResult: BillingResult)
}
