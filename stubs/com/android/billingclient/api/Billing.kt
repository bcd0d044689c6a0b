// Stand-in for the Play billing library's value types and billing-ktx's suspend calls.
package com.android.billingclient.api

/**
 * Answers from the companion's in-memory purchases list, not the Play store: consume removes a
 * purchase by token, acknowledge only sets its flag, and query filters by type.
 */
class BillingResult(val responseCode: Int, val debugMessage: String)

/** A store product; priceAmountMicros and priceCurrencyCode stand for its first offer's price. */
class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val priceAmountMicros: Long,
    val priceCurrencyCode: String,
) {
    class SubscriptionOfferDetails(val offerToken: String)

    /**
     * One fixed offer per subscription, whose token is productId plus "-offer", where the library
     * returns the offers set in the store.
     */
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>? =
        if (productType == BillingClient.ProductType.SUBS) listOf(SubscriptionOfferDetails("$productId-offer")) else null
}

class Purchase(
    val products: List<String>,
    val productType: String,
    val purchaseToken: String,
    val purchaseState: Int,
    var isAcknowledged: Boolean,
) {
    object PurchaseState {
        const val PURCHASED = 1
        const val PENDING = 2
    }
}

class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>)

class ConsumeResult(val billingResult: BillingResult, val purchaseToken: String?)

class QueryPurchasesParams(val productType: String) {
    class Builder {
        private var productType = ""
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryProductDetailsParams(val products: List<Product>) {
    class Product(val productId: String, val productType: String) {
        class Builder {
            /**
             * Unset fields stay empty here, while the library's build throws when the id or type
             * is missing.
             */
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var products = emptyList<Product>()
        fun setProductList(products: List<Product>) = apply { this.products = products }
        fun build() = QueryProductDetailsParams(products)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams(val productDetails: ProductDetails?, val offerToken: String?) {
        class Builder {
            private var productDetails: ProductDetails? = null
            private var offerToken: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(productDetails, offerToken)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder {
        private var list = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class ConsumeParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = ConsumeParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class AcknowledgePurchaseParams(val purchaseToken: String) {
    class Builder {
        private var token = ""
        fun setPurchaseToken(purchaseToken: String) = apply { token = purchaseToken }
        fun build() = AcknowledgePurchaseParams(token)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

private val OK = BillingResult(BillingClient.BillingResponseCode.OK, "")

/** A consumed purchase leaves the account, so it can be bought again. */
suspend fun BillingClient.consumePurchase(params: ConsumeParams): ConsumeResult {
    val removed = BillingClient.purchases.removeAll { it.purchaseToken == params.purchaseToken }
    val result = if (removed) OK else BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Not owned")
    return ConsumeResult(result, params.purchaseToken.takeIf { removed })
}

suspend fun BillingClient.acknowledgePurchase(params: AcknowledgePurchaseParams): BillingResult {
    val purchase = BillingClient.purchases.find { it.purchaseToken == params.purchaseToken }
        ?: return BillingResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "Not owned")
    // Only the local flag changes, while the library sends the acknowledgement to the store.
    purchase.isAcknowledged = true
    return OK
}

suspend fun BillingClient.queryPurchasesAsync(params: QueryPurchasesParams) =
    PurchasesResult(OK, purchasesOf(params.productType))
