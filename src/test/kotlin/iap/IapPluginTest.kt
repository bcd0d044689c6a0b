/*
 * Drives IapPlugin end to end through its method channel under Robolectric and checks the reply
 * each channel method gives for good and bad arguments. Every test goes through call, which sends
 * a MethodCall on "yl_iap" and pumps the main looper until a reply arrives, so asynchronous
 * billing callbacks can finish. The BillingClient catalogue and purchase list are static and
 * shared by all tests. attach clears them and reloads two products, then attaches the plugin to
 * the engine and to an activity. Tests that buy or check purchases call loadProducts first, so the
 * plugin holds the product details it answers from.
 */
package iap

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.ProductType.INAPP
import com.android.billingclient.api.BillingClient.ProductType.SUBS
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class IapPluginTest {
    private val messenger = wa.f()
    private val plugin = IapPlugin()
    private lateinit var activity: Activity

    @Before
    fun attach() {
        // Currency text depends on the default locale; pinning US keeps the expected "$7.00" and
        // "€7.00" strings the same on any host.
        Locale.setDefault(Locale.US)
        // These lists are static and survive between tests, so without clearing them, purchases
        // added by one test would show up in the next.
        BillingClient.catalogue.clear()
        BillingClient.purchases.clear()
        // Amounts here are in millionths: 4_990_000 is expected back as 4.99 and 990_000 as 0.99
        // in retrieveProductsInfoRepliesEachProductsPrice.
        BillingClient.catalogue += ProductDetails("weekly", SUBS, "Weekly", 4_990_000, "USD")
        BillingClient.catalogue += ProductDetails("coins", INAPP, "Coins", 990_000, "EUR")
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        plugin.onAttachedToEngine(FlutterPlugin.FlutterPluginBinding(activity.applicationContext, messenger))
        plugin.onAttachedToActivity(v5.c(activity))
    }

    /**
     * Arguments become the call's argument map, and a key that is not passed is simply absent,
     * which is how the paramError cases are built. Returns once a reply arrives or waitFor times
     * out, whichever comes first.
     */
    private fun call(method: String, vararg args: Pair<String, Any?>): va.g {
        val reply = va.g()
        messenger.send("yl_iap", MethodCall(method, mapOf(*args)), reply)
        waitFor { reply.replied }
        return reply
    }

    /**
     * Polls for up to 5000 ms. Each pass idles the main looper so handler-posted callbacks run,
     * then sleeps 5 ms so other threads can progress. On timeout it returns quietly, so the
     * caller's assertion is what fails.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    /**
     * Registers coins as both a purchasable and a consumable product; the purchase-update test
     * relies on this to expect coins to be consumed.
     */
    private fun loadProducts() = call(
        "retrieveProductsInfo",
        "productIds" to listOf("weekly", "coins"), "purchaseProductIds" to listOf("coins"), "consumeProductIds" to listOf("coins"),
    )

    private fun assertParamError(reply: va.g) = assertEquals("paramError", reply.errorCode)

    @Test
    fun weeklyPricesFormatPriceInCurrency() {
        // A monthly 30.0 and a yearly 365.0 both come out as 7.00 per week, formatted with the
        // currency's symbol; leaving out either argument gives paramError.
        assertEquals("$7.00", call("getWeeklyPriceForMonth", "price" to 30.0, "currencyCode" to "USD").value)
        assertEquals("€7.00", call("getWeeklyPrice", "price" to 365.0, "currencyCode" to "EUR").value)
        assertParamError(call("getWeeklyPriceForMonth", "price" to 30.0))
        assertParamError(call("getWeeklyPrice", "currencyCode" to "EUR"))
    }

    @Test
    fun retrieveProductsInfoRepliesEachProductsPrice() {
        val reply = loadProducts()
        assertEquals(
            listOf(
                mapOf("productIdentifier" to "weekly", "price" to 4.99, "currencyCode" to "USD"),
                mapOf("productIdentifier" to "coins", "price" to 0.99, "currencyCode" to "EUR"),
            ),
            reply.value,
        )
        // The details keep the requested order, and later purchase calls look products up in this
        // list.
        assertEquals(listOf("weekly", "coins"), plugin.productDetails.map { it.productId })
        // productIds is required; the other lists alone do not satisfy the call.
        assertParamError(call("retrieveProductsInfo", "purchaseProductIds" to listOf("coins")))
    }

    @Test
    fun purchaseProductRepliesTheStoresAnswer() {
        loadProducts()
        val cancelled = call("purchaseProduct", "productIdentifier" to "weekly")
        // A cancelled launch replies with the message "User canceled" and leaves plugin.res null,
        // so no reply stays pending for a later purchase.
        assertEquals("User canceled", cancelled.errorMessage)
        assertEquals(null, plugin.res)
        // gems was never loaded, so the lookup fails before any purchase flow starts.
        assertEquals("product null", call("purchaseProduct", "productIdentifier" to "gems").errorMessage)
        assertParamError(call("purchaseProduct"))
    }

    @Test
    fun purchaseUpdatesConsumeConsumablesAndAcknowledgeTheRest() {
        loadProducts()
        val coins = Purchase(listOf("coins"), INAPP, "t1", Purchase.PurchaseState.PURCHASED, false)
        val weekly = Purchase(listOf("weekly"), SUBS, "t2", Purchase.PurchaseState.PURCHASED, false)
        val pending = Purchase(listOf("weekly"), SUBS, "t3", Purchase.PurchaseState.PENDING, false)
        BillingClient.purchases += listOf(coins, weekly, pending)
        // The listener is invoked directly instead of through a real purchase; consume and
        // acknowledge finish asynchronously, hence the waitFor.
        plugin.purchaseListener.onPurchasesUpdated(BillingResult(BillingClient.BillingResponseCode.OK, ""), listOf(coins, weekly, pending))
        waitFor { coins !in BillingClient.purchases && weekly.isAcknowledged }
        // coins was listed in consumeProductIds, so it is consumed and leaves the owned list; the
        // pending weekly purchase is neither consumed nor acknowledged.
        assertEquals(listOf(weekly, pending), BillingClient.purchases)
        assertTrue(weekly.isAcknowledged)
        assertFalse(pending.isAcknowledged)
    }

    @Test
    fun verifyReceiptRepliesOwnedSubscriptions() {
        // Only requested ids that are owned come back: monthly is not owned and is dropped, and
        // with nothing owned the reply is an empty list.
        assertEquals(emptyList<String>(), call("verifyReceipt", "productIds" to listOf("weekly")).value)
        BillingClient.purchases += Purchase(listOf("weekly"), SUBS, "t", Purchase.PurchaseState.PURCHASED, false)
        assertEquals(listOf("weekly"), call("verifyReceipt", "productIds" to listOf("weekly", "monthly")).value)
        assertParamError(call("verifyReceipt"))
    }

    @Test
    fun purchaseReceiptsNeedAcknowledgementConsumptionReceiptsDoNot() {
        // A consumable counts as verified as soon as it is owned, acknowledged or not;
        // verifyPurchaseReceipt also needs the acknowledgement set a few lines below.
        assertEquals(false, call("verifyConsumptionReceipt", "productId" to "coins").value)
        val coins = Purchase(listOf("coins"), INAPP, "t", Purchase.PurchaseState.PURCHASED, false)
        BillingClient.purchases += coins
        assertEquals(true, call("verifyConsumptionReceipt", "productId" to "coins").value)
        assertEquals(false, call("verifyPurchaseReceipt", "productId" to "coins").value)
        coins.isAcknowledged = true
        assertEquals(true, call("verifyPurchaseReceipt", "productId" to "coins").value)
        assertParamError(call("verifyPurchaseReceipt"))
        assertParamError(call("verifyConsumptionReceipt"))
    }

    @Test
    fun restorePurchasesRepliesAllProductIds() {
        assertEquals(emptyList<String>(), call("restorePurchases").value)
        BillingClient.purchases += Purchase(listOf("coins"), INAPP, "t1", Purchase.PurchaseState.PURCHASED, true)
        BillingClient.purchases += Purchase(listOf("weekly"), SUBS, "t2", Purchase.PurchaseState.PURCHASED, true)
        // Subscriptions are listed before in-app products, even though coins was added first.
        assertEquals(listOf("weekly", "coins"), call("restorePurchases").value)
    }

    @Test
    fun deviceIdIsAndroidIdElseAStoredUuid() {
        // An empty ANDROID_ID makes the plugin fall back to a generated id. That id must be stored
        // under "uuid" in "device_id" and reused on the next call; a non-empty ANDROID_ID is
        // returned as is.
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "")
        val uuid = call("getDeviceID").value as String
        assertNotEquals("", uuid)
        assertEquals(uuid, call("getDeviceID").value)
        assertEquals(uuid, activity.getSharedPreferences("device_id", 0).getString("uuid", null))
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        assertEquals("a1b2", call("getDeviceID").value)
    }

    @Test
    fun asaTokenIsEmptyAndOtherMethodsAreNotImplemented() {
        // requestAsaToken replies with an empty string rather than an error, and unknown method
        // names get notImplemented.
        assertEquals("", call("requestAsaToken").value)
        assertTrue(call("unknown").notImplemented)
    }
}
