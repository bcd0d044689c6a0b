/*
 * Bridges a Flutter method channel named yl_iap to Google Play Billing, plus a few helpers for
 * weekly price text and a device ID. onMethodCall dispatches on the method name. Product, purchase
 * and restore calls go through the shared billingClient, which is built lazily from the attached
 * activity. A purchase is started in purchaseProduct, and its outcome arrives later in
 * purchaseListener, which consumes or acknowledges each purchased item and answers the call saved
 * in res. Callers need retrieveProductsInfo before purchaseProduct, because the purchase looks up
 * productDetails and processPurchase reads consumeProductIds, both of which that step is meant to
 * set up.
 */
package iap

import android.app.Activity
import android.content.Context
import android.provider.Settings

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync

import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.activity.ActivityAware
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

import java.text.NumberFormat
import java.util.Currency
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import util.replyError

/**
 * Registered as a Flutter plugin, handles calls on its channel, and follows activity attachment so
 * billing has an Activity to build on and launch flows from.
 */
class IapPlugin() : FlutterPlugin, MethodChannel.MethodCallHandler, ActivityAware {

    lateinit var channel: MethodChannel
    var activity: Activity? = null
    var context : Context? = null
    /**
     * Searched by productId in purchaseProduct; an ID missing from this list makes the purchase
     * fail with "product null".
     */
    var productDetails: List<ProductDetails> = emptyList()
    /**
     * Set by retrieveProductsInfo to the requested IDs minus the purchase IDs.
     */
    var productsInfo: List<Any?> = emptyList()
    var purchaseProductIds: List<String> = emptyList()
    /**
     * Product IDs whose purchases are consumed rather than acknowledged; stays empty until
     * retrieveProductsInfo supplies them, so until then every purchase is acknowledged.
     */
    var consumeProductIds: List<String> = emptyList()
    /**
     * Runs on the main thread; processPurchase and restorePurchases hop to IO or suspend inside
     * it.
     */
    val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Holds the channel result of the pending purchaseProduct call until purchaseListener answers
     * it.
     */
    var res: va.g? = null

    /**
     * Receives every purchase update from billingClient, not only those from purchaseProduct,
     * which is why it checks res before replying.
     */
    val purchaseListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                // Each purchase is handled in its own coroutine, so several purchases from one
                // update are processed concurrently.
                scope.launch { processPurchase(purchase) }
            }
        }
        res?.let {
            // On OK the reply is the product IDs of all updated purchases flattened into one list,
            // or null when no purchase list came with the update; any other code goes to
            // replyError with the billing debug message.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) it.a(purchases?.flatMap { p -> p.products }) else replyError(it, billingResult.debugMessage)
        }
        // Cleared so a later, unrelated update does not reply a second time to a call already
        // answered.
        res = null
    }

    // Consumes purchases of consumable products, acknowledges all other unacknowledged ones.
    private suspend fun processPurchase(purchase: Purchase) {
        // Pending or unspecified purchases are skipped; they are handled only if a later update
        // reports them as PURCHASED.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            // Only the first product ID of the purchase decides; a purchase with no products falls
            // back to a value that matches no listed ID unless the caller listed it.
            if (consumeProductIds.contains(purchase.products.firstOrNull() ?: "")) {
                val consumeParams = ConsumeParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
                // The consume and acknowledge calls run on the IO dispatcher so the main-thread
                // scope is not blocked.
                withContext(Dispatchers.IO) {
                    billingClient.consumePurchase(consumeParams)
                }
            } else {
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                    withContext(Dispatchers.IO) {
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams.build())
                    }
                }
            }
        }
    }

    /**
     * Built on first access, which must come after onAttachedToActivity; with activity still null,
     * the !! throws a NullPointerException.
     */
    val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(activity!!)
            .setListener(purchaseListener)
            .enablePendingPurchases()
            .build()
    }

    override fun onAttachedToActivity(binding: ActivityPluginBinding) {
        activity = (binding as v5.c).b as Activity
    }

    override fun onAttachedToEngine(flutterPluginBinding: FlutterPlugin.FlutterPluginBinding) {
        // The channel name must match the one used on the Dart side, or no calls arrive here.
        channel = MethodChannel(flutterPluginBinding.binaryMessenger, "yl_iap")
        channel.setMethodCallHandler(this)
        context = flutterPluginBinding.applicationContext
    }

    override fun onDetachedFromActivity() {
    }

    override fun onDetachedFromActivityForConfigChanges() {
    }

    override fun onDetachedFromEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        // Stops delivery of channel calls to this instance.
        channel.setMethodCallHandler(null)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getWeeklyPriceForMonth" -> {
                val price = call.argument<Double>("price")
                val currencyCode = call.argument<String>("currencyCode")
                if (null != price && null != currencyCode) {
                    // Scales a monthly price to one week over a 30-day month, e.g. 30.0 gives 7.0,
                    // formatted in the device's default locale with the given currency; an unknown
                    // currency code makes Currency.getInstance throw IllegalArgumentException.
                    val weekPrice = price * 7 / 30
                    val currency = Currency.getInstance(currencyCode)
                    val format = NumberFormat.getCurrencyInstance()
                    format.currency = currency
                    (result as va.g).a(format.format(weekPrice))
                } else {
                    (result as va.g).c(null, "paramError", "null error")
                }
            }
            "getWeeklyPrice" -> {
                val price = call.argument<Double>("price")
                val currencyCode = call.argument<String>("currencyCode")
                if (null != price && null != currencyCode) {
                    // Same as the monthly case but over a 365-day year, e.g. 36.5 gives 0.7.
                    val weekPrice = price * 7 / 365
                    val currency = Currency.getInstance(currencyCode)
                    val format = NumberFormat.getCurrencyInstance()
                    format.currency = currency
                    (result as va.g).a(format.format(weekPrice))
                } else {
                    (result as va.g).c(null, "paramError", "null error")
                }
            }
            "retrieveProductsInfo" -> {
                val productIds = call.argument<List<String>>("productIds")
                val purchaseIds = call.argument<List<String>>("purchaseProductIds")
                val consumeIds = call.argument<List<String>>("consumeProductIds")
                if (null == productIds) {
                    (result as va.g).c(null, "paramError", "productIds param null")
                } else {
                    if (null != purchaseIds) {
                        // For example, productIds [a, b, c] with purchaseIds [b] gives [a, c].
                        this.productsInfo = productIds.filter { !purchaseIds.contains(it) }
                    } else {
                        this.productsInfo = productIds.toMutableList()
                    }
                    // Absent lists leave the previously stored values in place rather than
                    // clearing them.
                    if (null != purchaseIds) this.purchaseProductIds = purchaseIds
                    if (null != consumeIds) this.consumeProductIds = consumeIds
                    // A new connection is started on every call; the full productIds list, this
                    // plugin and the result go to ProductsConnectionListener, which is left to
                    // answer the call.
                    billingClient.startConnection(ProductsConnectionListener(productIds, this, result as va.g))
                }
            }
            "purchaseProduct" -> {
                val productId = call.argument<String>("productIdentifier")
                if (null == productId) {
                    (result as va.g).c(null, "paramError", "productIdentifier param null")
                } else {
                    val productDetail = productDetails.find { it.productId == productId }
                    if (null == productDetail) {
                        replyError(result as va.g, "product null")
                    } else {
                        // One-time products need no offer token; for subscriptions the token of
                        // the first offer is used, with a fallback value when there are no offers.
                        val productDetailsParams = if (productDetail.productType == BillingClient.ProductType.INAPP) {
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetail)
                                .build()
                        } else {
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                .setProductDetails(productDetail)
                                .setOfferToken(productDetail.subscriptionOfferDetails?.firstOrNull()?.offerToken ?: "")
                                .build()
                        }

                        val params = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(listOf(productDetailsParams))
                            .build()
                        // res is saved before the flow starts so purchaseListener finds it when
                        // the result comes back; without an activity no flow is launched and res
                        // is left unchanged.
                        activity?.let {
                            res = result as va.g
                            billingClient.launchBillingFlow(it, params)
                        }
                    }
                }
            }
            "verifyReceipt" -> {
                val sharedSecret = call.argument<String>("sharedSecret")
                val productIds = call.argument<List<String>>("productIds")
                if (null == productIds) {
                    (result as va.g).c(null, "paramError", "productIds param null")
                } else {
                    val queryPurchasesParams =
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                    // Queries only subscription purchases and hands the list, the result and the
                    // requested IDs to SubscriptionPurchasesListener.
                    billingClient.queryPurchasesAsync(queryPurchasesParams.build(),SubscriptionPurchasesListener(0, result as va.g, productIds) )
                }
            }
            "verifyConsumptionReceipt" -> {
                val sharedSecret = call.argument<String>("sharedSecret")
                val productId = call.argument<String>("productId")
                if (null == productId) {
                    (result as va.g).c(null, "paramError", "productId param null")
                } else {
                    val queryPurchasesParams =
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    // Queries one-time purchases; this and verifyPurchaseReceipt differ only in
                    // the last listener argument, 0 here and 1 there.
                    billingClient.queryPurchasesAsync(queryPurchasesParams.build(),ProductPurchasesListener(result as va.g, productId, 0) )
                }
            }
            "verifyPurchaseReceipt" -> {
                val sharedSecret = call.argument<String>("sharedSecret")
                val productId = call.argument<String>("productId")
                if (null == productId) {
                    (result as va.g).c(null, "paramError", "productId param null")
                } else {
                    val queryPurchasesParams =
                        QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)
                    billingClient.queryPurchasesAsync(queryPurchasesParams.build(),ProductPurchasesListener(result as va.g, productId,1) )
                }
            }
            "restorePurchases" -> {
                val queryPurchasesParams =
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)

                val queryPurchasesParams2 =
                    QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP)

                // The two queries run one after the other, subscriptions first, and the reply
                // lists the product IDs from both; a product that appears in more than one
                // purchase appears that many times.
                scope.launch {
                    val subsPurchases = billingClient.queryPurchasesAsync(queryPurchasesParams.build()).purchasesList
                    val inappPurchases = billingClient.queryPurchasesAsync(queryPurchasesParams2.build()).purchasesList
                    (result as va.g).a((subsPurchases + inappPurchases).flatMap { it.products })
                }
            }
            "getDeviceID" -> {
                var deviceId: String? = null
                activity?.let {
                    val sharedPref = it.getSharedPreferences("device_id", Context.MODE_PRIVATE)

                    val androidId =
                        Settings.Secure.getString(it.getContentResolver(), Settings.Secure.ANDROID_ID)

                    // Elvis binds tighter than the comparison, so a null ANDROID_ID becomes -1 and
                    // fails the check.
                    if (androidId?.length ?: -1 > 0) {
                        deviceId = androidId
                    } else {
                        // Without an ANDROID_ID, an ID stored earlier in the "device_id"
                        // preferences is reused.
                        deviceId = sharedPref.getString("uuid", "")
                        // A null or empty stored value leads to a fresh random UUID.
                        if (deviceId?.length ?: 0 == 0) {
                            deviceId = UUID.randomUUID().toString()
                            // Saved so later calls return the same generated ID; apply writes in
                            // the background.
                            sharedPref.edit().putString("uuid", deviceId).apply()
                        }
                    }
                }
                (result as va.g).a(deviceId)
            }
            "requestAsaToken" -> { (result as va.g).a("") }
            else -> (result as va.g).b()
        }
    }

    override fun onReattachedToActivityForConfigChanges(binding: ActivityPluginBinding) {
    }

}
