// Stand-in for the store's billing library (see BillingClient.kt): what the store answers with.
package com.android.billingclient.api

class BillingResult(val responseCode: Int)

class SkuDetails(val sku: String, val type: String, val price: String)

class Purchase(val sku: String, val purchaseState: Int, val purchaseToken: String) {

    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult(val billingResult: BillingResult, val purchasesList: MutableList<Purchase>?)
}
