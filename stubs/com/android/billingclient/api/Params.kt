// Stand-in for the store's billing library (see BillingClient.kt): what the app asks the store with.
package com.android.billingclient.api

class SkuDetailsParams(val skuType: String, val skusList: List<String>) {

    class Builder {
        private var skuType = ""
        private var skusList = listOf<String>()

        fun setType(type: String) = apply { skuType = type }

        fun setSkusList(skusList: List<String>) = apply { this.skusList = skusList }

        /**
         * A type or list that is never set builds here with defaults, whereas the billing
         * library's build throws when either is unset.
         */
        fun build() = SkuDetailsParams(skuType, skusList)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails) {

    class Builder {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }

        fun build() = BillingFlowParams(skuDetails!!)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {

    class Builder {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String) = apply { this.purchaseToken = purchaseToken }

        fun build() = AcknowledgePurchaseParams(purchaseToken)
    }

    companion object {
        fun newBuilder() = Builder()
    }
}
