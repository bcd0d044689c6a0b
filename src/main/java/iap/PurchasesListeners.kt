package iap

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import util.replyError

/**
 * A purchase counts as verified once purchased; with [acknowledged] 1 it must also be
 * acknowledged, as a non-consumable purchase is once processed (consumables are consumed instead).
 */
private fun verified(purchase: Purchase, acknowledged: Int) =
    purchase.purchaseState == Purchase.PurchaseState.PURCHASED && (acknowledged == 0 || purchase.isAcknowledged)

/** Replies the ids among [productIds] that have a verified subscription purchase. */
class SubscriptionPurchasesListener(
    val acknowledged: Int,
    val result: va.g,
    val productIds: List<String>,
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            replyError(result, billingResult.debugMessage)
            return
        }
        val owned = purchases.filter { verified(it, acknowledged) }.flatMap { it.products }
        result.a(productIds.filter { owned.contains(it) })
    }
}

/**
 * Replies whether [productId] has a verified purchase: [acknowledged] is 0 for a consumption
 * receipt, 1 for a purchase receipt.
 */
class ProductPurchasesListener(
    val result: va.g,
    val productId: String,
    val acknowledged: Int,
) : PurchasesResponseListener {

    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>) {
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            replyError(result, billingResult.debugMessage)
            return
        }
        result.a(purchases.any { it.products.contains(productId) && verified(it, acknowledged) })
    }
}
