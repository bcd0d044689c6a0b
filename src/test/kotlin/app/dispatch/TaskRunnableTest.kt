/*
 * Tests TaskRunnable, whose kind number picks what it does with its target, text, second and
 * fourth slots. Each test builds test-support objects, runs a kind (directly or on another
 * thread), and then checks what those objects recorded or how a TaskCompletionSource finished.
 * Several kinds write into static recorders and into the core held by l5.d.a(). reset clears them
 * before every test so that results do not leak between tests. The BillingClient and
 * BillingListener declared here give kinds 22 and 23 a query method and a listener interface to
 * use.
 */
package app.dispatch

import android.app.Activity
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.internal.measurement.x0_2
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.function.BiFunction
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

interface BillingListener { fun done(result: Any?) }

/**
 * Records the params it is queried with and answers the listener at once with null, so no
 * asynchronous wait is needed.
 */
class BillingClient {
    var params: Any? = null
    fun query(params: Any?, listener: BillingListener) { this.params = params; listener.done(null) }
}

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * The static recorders outlive a single test, so each one is emptied and the core is replaced
     * before every test.
     */
    @Before fun reset() {
        d2.a_2.crashing.clear(); x1.a_2.logged.clear(); x1.b_2.b.clear()
        jb.a_2.last = null; l5.d.a().a = l5.d.Core(); u1.d.model = null
    }

    /**
     * Kind 0 must hand the client, name and value to the client and then complete the source. When
     * the target has no Analytics holder, the NullPointerException ends up in the task instead of
     * escaping run.
     */
    @Test fun kind0HandsTheCallToTheAnalyticsClientThenCompletes() {
        val client = m_2.Client()
        val source = TaskCompletionSource<Any?>()
        TaskRunnable(target = m_2().apply { a = m_2.Analytics().apply { a = client } }, text = "name",
                second = "value", fourth = source, kind = 0).run()
        val call = client.calls.single() as x0_2
        assertEquals(listOf<Any?>(client, "name", "value"), listOf(call.client, call.b, call.c))
        assertTrue(source.task.isSuccessful)

        val failed = TaskCompletionSource<Any?>()
        TaskRunnable(target = m_2(), text = "name", second = "value", fourth = failed, kind = 0).run()
        assertTrue(failed.task.exception is NullPointerException)
    }

    /**
     * Full options with api key, application id, project id and a stored value. Tests clear one
     * field on a fresh copy.
     */
    private fun options() = cb.e().apply { a = "key"; b = "1:app"; d = "project"; e = "stored" }

    /**
     * Runs on a separate thread because kind 2 fails on the main thread. join makes sure the task
     * has its result before it is read.
     */
    @Test fun kind2InitialisesTheAppOffTheMainThread() {
        val source = TaskCompletionSource<cb.f>()
        Thread(TaskRunnable(cb.c(app), options(), "named", source)).apply { start(); join() }
        val reply = source.task.result
        assertEquals(listOf("named", "key", "1:app", "project"),
                listOf(reply.a, reply.b.apiKey, reply.b.applicationId, reply.b.projectId))
        assertEquals("stored", cb.c.c["named"])
    }

    @Test fun kind2FailsOnTheMainThreadAndWithoutApiKeyOrApplicationId() {
        // run is called on the test's main thread, so even full options fail. The field messages
        // below show that missing fields are checked before the thread.
        fun failure(input: cb.e) = TaskCompletionSource<cb.f>().also { TaskRunnable(cb.c(app), input, "n", it).run() }.task.exception!!
        assertTrue(failure(options()) is IllegalStateException)
        assertEquals("ApiKey must be set.", failure(options().apply { a = null }).message)
        // An empty application id fails the same way as a missing one.
        assertEquals("ApplicationId must be set.", failure(options().apply { b = "" }).message)
    }

    /**
     * With no backend registered for "cct", the callback gets an IllegalArgumentException and
     * nothing is scheduled. Once a backend is registered, the same runnable reports null and
     * schedules the decorated value.
     */
    @Test fun kind15SchedulesOnlyThroughARegisteredBackend() {
        val scheduler = d3.a_2()
        val decorated = y2.i_2()
        // Starts non-null, so the later assertNull proves the callback really ran and passed null.
        var outcome: Exception? = Exception("no call back")
        val run = TaskRunnable(target = scheduler, text = y2.j_2("cct"), second = v2.g { outcome = it }, fourth = y2.i_2(), kind = 15)
        run.run()
        assertTrue(outcome is IllegalArgumentException)
        assertTrue(scheduler.d.isEmpty())

        scheduler.c.registered["cct"] = w2.b_2 { decorated }
        run.run()
        assertNull(outcome)
        assertEquals(listOf<Any>(decorated), scheduler.d)
    }

    /**
     * The looper is idled after run so that work posted to the main-looper Handler finishes before
     * the task is returned.
     */
    private fun flutterError(args: Map<String, Any?>, plugin: db.d = db.d()) = TaskCompletionSource<Any?>().also {
        TaskRunnable(target = plugin, text = args, second = Handler(Looper.getMainLooper()), fourth = it, kind = 16).run()
        shadowOf(Looper.getMainLooper()).idle()
    }.task

    /**
     * The second stack element has no class or file and a non-numeric line. Only one frame is
     * expected later, so this element is dropped.
     */
    private val errorArgs = mapOf("exception" to "E", "reason" to "R", "information" to "info", "fatal" to false,
            "buildId" to "b1", "loadingUnits" to listOf("u1", "u2"), "stackTraceElements" to listOf(
            mapOf("class" to "C", "method" to "m", "file" to "f.dart", "line" to "3"), mapOf("method" to "x", "line" to "?")))

    /**
     * Build ids become numbered internal keys: buildId first, then each loading unit. The reason
     * gets the prefix "thrown ", and the non-fatal's message joins the two as "E. Error thrown
     * R.".
     */
    @Test fun kind16RecordsTheFlutterErrorAsNonFatal() {
        val plugin = db.d().apply { c = Any() }
        assertTrue(flutterError(errorArgs, plugin).isSuccessful)
        val core = l5.d.a().a
        assertEquals(mapOf("com.crashlytics.flutter.build-id.0" to "b1", "com.crashlytics.flutter.build-id.1" to "u1",
                "com.crashlytics.flutter.build-id.2" to "u2"), core.internalKeys)
        assertEquals(mapOf("flutter_error_reason" to "thrown R", "flutter_error_exception" to "E"), core.customKeys)
        assertEquals(listOf("thrown R"), plugin.reasons)
        assertTrue(core.logs.single().endsWith(" info"))
        val error = core.nonFatals.single()
        assertEquals("E. Error thrown R.", error.message)
        assertEquals("C.m(f.dart:3)", error.stackTrace.single().toString())
        assertTrue(core.fatals.isEmpty())
    }

    @Test fun kind16FatalGoesToTheFatalSinkAndMissingKeysFailTheTask() {
        // With fatal set and no reason, the error goes to the fatal sink with only the exception
        // text as its message.
        assertTrue(flutterError(errorArgs + mapOf("fatal" to true, "reason" to null)).isSuccessful)
        val core = l5.d.a().a
        assertEquals("E", core.fatals.single().message)
        assertTrue(core.nonFatals.isEmpty())

        l5.d.a().a = l5.d.Core()
        // Without the fatal key the task fails with a NullPointerException, and nothing is written
        // to the fresh core.
        assertTrue(flutterError(errorArgs - "fatal").exception is NullPointerException)
        val untouched = l5.d.a().a
        assertTrue(untouched.internalKeys.isEmpty() && untouched.customKeys.isEmpty() && untouched.nonFatals.isEmpty())
    }

    /**
     * Every proxy method returns null except equals, which compares identity, so the proxied
     * request can be checked with assertEquals.
     */
    private inline fun <reified T> iface(): T =
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { p, m, a -> if (m.name == "equals") p === a[0] else null } as T

    /** Kind, pigeon method, second and fourth slots of kinds 18–21. */
    private fun webKinds() = listOf(
            listOf(18, "onFormResubmission", Message.obtain(), Message.obtain()),
            listOf(19, "onReceivedSslError", SslErrorHandler(), SslError(0, SslCertificate("a", "b", "c", "d"), "https://example.com")),
            listOf(20, "onReceivedRequestError", iface<WebResourceRequest>(), object : WebResourceError() {
                override fun getErrorCode() = 0
                override fun getDescription() = "" }),
            listOf(21, "onReceivedHttpError", iface<WebResourceRequest>(), WebResourceResponse("text/html", "utf-8", null)))

    /**
     * Builds a client on a fresh messenger and manager, and adds the client to the manager only
     * when registered. It records the message and the reply that arrive on the method's pigeon
     * channel. When registered, it checks that the message is the client, the view and the two
     * slots.
     */
    private fun sendWebCallback(registered: Boolean, row: List<Any>): List<Any?> {
        val messenger = wa.f()
        val manager = pb.c()
        val client = pb.r0_2(pb.r0_2.Api(pb.r0_2.Registrar().apply { b = messenger; c_3 = manager }))
        if (registered) manager.a.add(client)
        val received = ArrayList<Any?>()
        messenger.setMessageHandler("dev.flutter.pigeon.webview_flutter_android.WebViewClient.${row[1]}") { message, reply ->
            received.add(message); received.add(reply) }
        val view = WebView(app)
        TaskRunnable(target = client, text = view, second = row[2], fourth = row[3], kind = row[0] as Int).run()
        if (registered) assertEquals(listOf(client, view, row[2], row[3]), received[0])
        return received
    }

    @Test fun kinds18To21SendTheCallbackOnItsPigeonChannel() {
        // Index 1 is the reply handed to the handler, checked against its expected type.
        for (row in webKinds()) assertTrue(sendWebCallback(true, row)[1] is pb.g0_2)
    }

    @Test fun kinds18To21ReportAMissingInstanceAndSendNothing() {
        for (row in webKinds()) {
            // Cleared for each row, so each row's error code is checked on its own.
            jb.a_2.last = null
            assertTrue(sendWebCallback(false, row).isEmpty())
            // An unregistered client sends nothing and leaves a missing-instance-error code
            // instead.
            assertEquals("missing-instance-error", jb.a_2.last!!.code)
        }
    }

    @Test fun kinds22And23QueryTheBillingClientThroughAListenerProxy() {
        // The reflected query method and listener interface are set on both wrappers. Each run
        // must call query with the type and the id list, and the listener must run the text
        // Runnable.
        val query = BillingClient::class.java.getMethod("query", Any::class.java, BillingListener::class.java)
        val details = r1.k_2().apply { b = BillingClient::class.java; i = query; e = BillingListener::class.java }
        val history = r1.l_2().apply { b = BillingClient::class.java; v = query; n = BillingListener::class.java }
        for ((kind, wrapper) in listOf(22 to details, 23 to history)) {
            val client = BillingClient()
            if (wrapper is r1.k_2) wrapper.a = client else (wrapper as r1.l_2).a = client
            var answered = false
            val type = r1.r_2()
            val ids = arrayListOf("sku")
            TaskRunnable(target = wrapper, text = Runnable { answered = true }, second = type, fourth = ids, kind = kind).run()
            assertEquals(listOf(type, ids), client.params)
            assertTrue(answered)
        }
        // Adding r1.k_2's class to d2.a_2.crashing makes kind 22 skip the query, so params stays
        // null.
        d2.a_2.crashing.add(r1.k_2::class.java)
        val skipped = BillingClient().also { details.a = it }
        TaskRunnable(target = details, text = Runnable {}, second = r1.r_2(), fourth = arrayListOf("sku"), kind = 22).run()
        assertNull(skipped.params)
    }

    @Test fun kind24WritesUserKeysAndRolloutsAndSkipsEmptyInput() {
        // Creates a fresh store and writer on each call, so every case starts empty.
        fun write(userId: String?, keys: Map<String, String>, rollouts: List<Any?>) = r5.h().also {
            val writer = v5.c().apply { h = AtomicMarkableReference(userId, false); c_3 = it }
            TaskRunnable(target = writer, text = "s1", second = keys, fourth = rollouts, kind = 24).run()
        }
        val store = write("user", mapOf("k" to "v"), listOf("r"))
        assertEquals(mapOf("s1" to "user"), store.userIds)
        assertEquals(mapOf("s1" to mapOf("k" to "v")), store.keys)
        assertEquals(mapOf("s1" to listOf("r")), store.rollouts)
        // A null user id, no keys and no rollouts write nothing at all.
        val empty = write(null, emptyMap(), emptyList())
        assertTrue(empty.userIds.isEmpty() && empty.keys.isEmpty() && empty.rollouts.isEmpty())
    }

    /**
     * The model returns one fixed label. The prediction is stored under the path for both labels,
     * but only "purchase" is logged, as "purchase: Buy".
     */
    @Test fun kind25RecordsThePredictionAndPassesOnAllButOther() {
        com.facebook.u_2.applicationContext = app
        for (label in listOf("purchase", "other")) {
            u1.d.model = BiFunction { _, _ -> arrayOf(label) }
            TaskRunnable(JSONObject("{\"text\":\"Buy\"}"), "Buy", x1.f().apply { d = "Main" }, "path").run()
            assertEquals(label, x1.b_2.b["path"])
        }
        assertEquals(listOf("purchase: Buy"), x1.a_2.logged)
    }

    @Test fun handOffKindsPassTheirSlotsInPlace() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val listener = object : com.applovin.adview.AppLovinAdViewEventListener {
            @JvmField var handed: Array<Any?>? = null
            override fun adFailedToDisplay(ad: com.applovin.sdk.AppLovinAd, view: com.applovin.adview.AppLovinAdView,
                    code: com.applovin.adview.AppLovinAdViewDisplayErrorCode) { handed = arrayOf(ad, view, code) }
        }
        // kind, target, text, second, fourth, the order the SDK call takes them (t, s, f)
        val rows = listOf<List<Any>>(
                listOf(1, com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter(), "p", JSONObject(),
                        object : com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener {}, "sft"),
                listOf(3, com.applovin.impl.a1_2(), "p", com.applovin.impl.adview.a_2(), activity, "sft"),
                listOf(4, com.applovin.impl.h2(), FrameLayout(app), activity, com.applovin.adview.AppLovinFullscreenAdViewObserver(), "sft"),
                listOf(5, com.applovin.impl.i_2(), "p", "q", com.applovin.impl.i_2.b_2(), "fts"),
                listOf(6, listener, com.applovin.sdk.AppLovinAd(), com.applovin.adview.AppLovinAdView(),
                        com.applovin.adview.AppLovinAdViewDisplayErrorCode.UNSPECIFIED, "tsf"),
                listOf(7, com.applovin.impl.mediation.ads.MaxFullscreenAdImpl(), activity, app, com.applovin.impl.h(), "tsf"),
                listOf(8, com.applovin.impl.mediation.ads.MaxFullscreenAdImpl(), "p", "q", activity, "tsf"),
                listOf(9, com.applovin.impl.privacy.cmp.a_2(), com.google.android.ump.FormError(), com.applovin.impl.g0_2(),
                        com.applovin.impl.privacy.cmp.a_2.a_3(), "sft"),
                listOf(10, com.applovin.impl.sdk.EventServiceImpl(), "p", mapOf("a" to 1), mapOf("b" to 2), "tsf"),
                listOf(11, com.applovin.impl.sdk.c(), File("f"), com.applovin.impl.sdk.c.c_2(), com.applovin.impl.sdk.c.a_2(), "tsf"),
                listOf(12, com.applovin.impl.sdk.k_2(), "p", ImageView(app), Uri.parse("https://example.com/i.png"), "tsf"),
                listOf(13, com.applovin.impl.z1_2(), "p", com.applovin.impl.y1_2(), JSONObject(), "tsf"),
                listOf(14, com.ironsource.ts(), app, com.ironsource.vs(), activity, "tsf"),
                listOf(17, com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd(),
                        com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData(),
                        com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder(),
                        com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo(), "tsf"))
        for (row in rows) {
            val (kind, target, text, second) = row
            val fourth = row[4]
            when (kind) {
                // Kinds 5 and 12 use their own constructors, whose argument order differs from
                // target, text, second, fourth.
                5 -> TaskRunnable(target as com.applovin.impl.i_2, fourth as com.applovin.impl.i_2.b_2, text as String, second as String)
                12 -> TaskRunnable(text as String, target as com.applovin.impl.sdk.k_2, second as ImageView, fourth as Uri)
                else -> TaskRunnable(target = target, text = text as Any?, second = second, fourth = fourth, kind = kind as Int)
            }.run()
            val slots = mapOf('t' to text, 's' to second, 'f' to fourth)
            // Each target keeps what it was handed in a public handed field, read here by
            // reflection.
            val handed = target.javaClass.getField("handed").get(target) as Array<*>
            // Maps each letter to its slot. For example, "sft" expects second, fourth, text in
            // that order.
            assertEquals("kind $kind", (row[5] as String).map { slots[it] }, handed.toList())
        }
    }
}
