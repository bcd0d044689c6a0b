/*
 * Drives IapPlugin end to end under Robolectric, doing the Flutter engine's part. It first adds
 * one subscription and one in-app product to BillingClient.catalogue. It then attaches the plugin
 * to an engine binding and to an activity. Finally it sends a fixed script of method calls on the
 * "yl_iap" channel and prints each answer. Each call waits for its reply before the next is sent,
 * so the printed order follows the script.
 */
import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import iap.IapPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Does the Flutter engine's part: attaches IapPlugin, sends method calls on "yl_iap" and prints each reply. */
@RunWith(RobolectricTestRunner::class)
class IapPluginExample {
    @Test
    fun run() {
        // Prices are in micros. ProductsConnectionListener divides 2_990_000 by 1_000_000.0,
        // giving 2.99.
        BillingClient.catalogue += ProductDetails("premium_weekly", BillingClient.ProductType.SUBS, "Premium", 2_990_000, "USD")
        BillingClient.catalogue += ProductDetails("gems_100", BillingClient.ProductType.INAPP, "100 gems", 1_490_000, "EUR")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val messenger = wa.f()
        val plugin = IapPlugin()
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(activity.applicationContext, messenger))
        // The activity binding comes after the engine binding, the order the Flutter engine uses.
        plugin.onAttachedToActivity(v5.c(activity))

        fun send(method: String, vararg args: Pair<String, Any?>) {
            val reply = va.g()
            messenger.send("yl_iap", MethodCall(method, mapOf(*args)), reply)
            // Idles the main looper again and again until replied is set, so callbacks posted to
            // the main thread run before the answer is read.
            while (!reply.replied) shadowOf(Looper.getMainLooper()).idle()
            // notImplemented is checked before errorCode. An unhandled method therefore prints
            // "not implemented" whatever the error fields hold.
            val answer = when {
                reply.notImplemented -> "not implemented"
                reply.errorCode != null -> "error ${reply.errorCode}: ${reply.errorMessage}"
                else -> reply.value
            }
            println("$method${args.toMap()} -> $answer")
        }

        send("getWeeklyPrice", "price" to 49.99, "currencyCode" to "USD")
        send("getWeeklyPriceForMonth", "price" to 9.99, "currencyCode" to "EUR")
        send("retrieveProductsInfo", "productIds" to listOf("premium_weekly", "gems_100"),
            "purchaseProductIds" to listOf("gems_100"), "consumeProductIds" to listOf("gems_100"))
        send("purchaseProduct", "productIdentifier" to "premium_weekly")
        send("verifyReceipt", "productIds" to listOf("premium_weekly"))
        send("verifyPurchaseReceipt", "productId" to "gems_100")
        send("restorePurchases")
        send("getDeviceID")
        send("requestAsaToken")
        send("getPurchaseHistory")
        // Sends getWeeklyPrice again without currencyCode, so the output shows how a missing
        // argument is answered.
        send("getWeeklyPrice", "price" to 49.99)
    }
}
