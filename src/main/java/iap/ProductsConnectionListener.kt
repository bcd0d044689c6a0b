/*
 * Runs once the billing connection setup finishes. It first queries subscription details for the
 * requested ids that are not purchase products. It then queries in-app details for the plugin's
 * purchase products, and stores both lists on the plugin. The second query starts only from the
 * first one's callback. A failed setup or a failed query sends an error through replyError and
 * stops the chain, so productDetails and productsInfo change only after both queries succeed. The
 * resulting list of maps is passed to result.a.
 */
package iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import util.replyError

/**
 * Once billing is connected, loads the details of the subscriptions (productIds that are not
 * purchase products) and of the purchase products, keeps them in the plug-in and replies one map
 * per product: productIdentifier, price and currencyCode.
 */
class ProductsConnectionListener(
    val productIds: List<String>,
    val plugin: IapPlugin,
    val result: va.g,
) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            replyError(result, billingResult.debugMessage)
            return
        }
        // An id that is also in purchaseProductIds is left out here, so it is queried only once,
        // as INAPP.
        val subscriptionIds = productIds.filter { !plugin.purchaseProductIds.contains(it) }
        query(subscriptionIds, BillingClient.ProductType.SUBS) { subscriptions ->
            query(plugin.purchaseProductIds, BillingClient.ProductType.INAPP) { products ->
                plugin.productDetails = subscriptions + products
                // priceAmountMicros is in millionths, so 1_490_000 becomes 1.49.
                plugin.productsInfo = plugin.productDetails.map {
                    mapOf(
                        "productIdentifier" to it.productId,
                        "price" to it.priceAmountMicros / 1_000_000.0,
                        "currencyCode" to it.priceCurrencyCode,
                    )
                }
                result.a(plugin.productsInfo)
            }
        }
    }

    private fun query(ids: List<String>, type: String, then: (List<ProductDetails>) -> Unit) {
        // An empty list skips the request and goes on with no details. A call with no
        // subscriptions, or with no purchase products, still reaches the reply.
        if (ids.isEmpty()) {
            then(emptyList())
            return
        }
        val products = ids.map { QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(type).build() }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        plugin.billingClient.queryProductDetailsAsync(params) { queryResult, details ->
            if (queryResult.responseCode == BillingClient.BillingResponseCode.OK) {
                then(details)
            } else {
                replyError(result, queryResult.debugMessage)
            }
        }
    }
}
