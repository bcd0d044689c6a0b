/*
 * Tests NotificationParams, which the tests build through many constructors for unrelated uses.
 * These include reading push bundles, stored messages, sessions, trace metrics, flows, instance
 * construction, task completion, install referrers, billing callbacks and other SDK listeners.
 * Each test builds the input a use needs, often from test-support objects, and checks the result
 * or what an object recorded. The app property also sets a.a_2.a and the facebook u_2 context, so
 * code that reads those statics sees the Robolectric application.
 */
package app.messaging

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.util.Timer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.EnumSet
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

@RunWith(RobolectricTestRunner::class)
class NotificationParamsTest {
    private val app: Context = RuntimeEnvironment.getApplication().also { a.a_2.a = it; com.facebook.u_2.applicationContext = it }

    /**
     * Every value goes in as a string, so the typed getters must parse it.
     */
    private fun params(vararg pairs: Pair<String, String>) =
        NotificationParams(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    /**
     * runBlocking lets the suspending collect finish, and each emitted value is appended in order.
     */
    private fun collect(p: NotificationParams) = runBlocking {
        ArrayList<Any?>().also { out -> p.collect(object : ae.i_2<Any?> { override suspend fun emit(value: Any?) { out.add(value) } }) }
    }

    /**
     * Each call returns a new pair, so session tests never share recorded events.
     */
    private fun sessions() = m4.o1_2(app).let { it.t = m4.o0_2(it, 0, 0); it to NotificationParams(it.h) }

    /**
     * Element 1 of each recorded event holds the event name that the session tests compare.
     */
    private fun names(scion: m4.o1_2) = scion.m.events.map { it[1] }

    /**
     * The title set as gcm.notification.title is read back through gcm.n.title. "TRUE" reads as
     * true, "two" is not an int so getIntParam gives null, and "[1" is not valid JSON so
     * getJsonArrayParam gives null.
     */
    @Test fun typedParamsOfABundle() {
        val p = params("gcm.notification.title" to "Hi", "gcm.n.sticky" to "TRUE", "gcm.n.priority" to "2",
            "gcm.n.count" to "two", "gcm.n.event_time" to "1700", "gcm.n.list" to "[1,2]", "gcm.n.bad" to "[1")
        assertEquals("Hi", p.getStringParam("gcm.n.title"))
        assertTrue(p.getBooleanParam("gcm.n.sticky"))
        assertEquals(2, p.getIntParam("gcm.n.priority"))
        assertNull(p.getIntParam("gcm.n.count"))
        assertEquals(1700L, p.getEventTime())
        assertEquals(2, p.getJsonArrayParam("gcm.n.list")!!.length())
        assertNull(p.getJsonArrayParam("gcm.n.bad"))
    }

    /**
     * When both forms exist the short gcm.n key wins. The long form is used only when the short
     * one is missing, and a key missing in both forms gives null.
     */
    @Test fun gcmNotificationFormIsOnlyAFallback() {
        val p = params("gcm.n.title" to "plain", "gcm.notification.title" to "long", "gcm.notification.body" to "b")
        assertEquals("plain", p.getStringParam("gcm.n.title"))
        assertEquals("b", p.getStringParam("gcm.n.body"))
        assertNull(p.getStringParam("gcm.n.icon"))
    }

    @Test fun lightSettingsAndVibrateTimings() {
        // "#FF0000" parses to Color.RED, and the two numbers follow unchanged.
        val p = params("gcm.n.light_settings" to "[\"#FF0000\", 100, 200]", "gcm.n.vibrate_timings" to "[0, 250, 100]")
        assertArrayEquals(intArrayOf(Color.RED, 100, 200), p.getLightSettings())
        assertArrayEquals(longArrayOf(0, 250, 100), p.getVibrateTimings())
    }

    @Test fun invalidLightSettingsAndVibrateTimingsGiveNull() {
        // Each of these is rejected: only two elements, the colour #000000, and a string that is
        // not a colour.
        for (bad in listOf("[\"#FF0000\", 100]", "[\"#000000\", 1, 2]", "[\"nocolor\", 1, 2]")) {
            assertNull(bad, params("gcm.n.light_settings" to bad).getLightSettings())
        }
        // A single timing gives null, while the three-element list above is accepted.
        assertNull(params("gcm.n.vibrate_timings" to "[250]").getVibrateTimings())
    }

    /**
     * A plain value comes back as it is. A _loc_key names a string resource in the given package,
     * formatted with the _loc_args array when one is present, so aerr_application with ["Maps"]
     * gives "Maps has stopped". An unknown resource or a missing key gives null.
     */
    @Test fun localizedStringLiteralThenResourceThenFormatted() {
        val res = app.resources
        val p = params("t" to "literal", "u_loc_key" to "ok", "v_loc_key" to "aerr_application", "v_loc_args" to "[\"Maps\"]",
            "w_loc_key" to "no_such_string")
        assertEquals("literal", p.getLocalizedString(res, "android", "t"))
        assertEquals(res.getString(android.R.string.ok), p.getLocalizedString(res, "android", "u"))
        assertEquals("Maps has stopped", p.getLocalizedString(res, "android", "v"))
        assertNull(p.getLocalizedString(res, "android", "w"))
        assertNull(p.getLocalizedString(res, "android", "x"))
    }

    /**
     * The resource needs one argument, so an empty args array gives null rather than an exception.
     */
    @Test fun missingFormatArgumentGivesNull() {
        val p = params("v_loc_key" to "aerr_application", "v_loc_args" to "[]")
        assertNull(p.getLocalizedString(app.resources, "android", "v"))
    }

    /**
     * filterExtras keeps google.c.a.e and from and drops gcm.n.title. isNotificationEvent accepts
     * gcm.notification.e set to "1" and rejects an empty bundle. stripGcmPrefix turns gcm.n.title
     * into title.
     */
    @Test fun filterExtrasEventAndPrefix() {
        val p = params("google.c.a.e" to "1", "from" to "me", "gcm.n.title" to "t")
        assertEquals(setOf("google.c.a.e", "from"), p.filterExtras().keySet())
        assertTrue(NotificationParams.isNotificationEvent(Bundle().apply { putString("gcm.notification.e", "1") }))
        assertFalse(NotificationParams.isNotificationEvent(Bundle()))
        assertEquals("title", NotificationParams.stripGcmPrefix("gcm.n.title"))
    }

    @Test fun storedMessagesAndRemoveNotificationId() {
        // Clearing the cached instance makes getDefault build a fresh store for this test.
        NotificationParams.cachedInstance = null
        val store = NotificationParams.getDefault()
        store.prefs().edit().putString("m1", "{\"to\":\"old\",\"data\":{\"k\":[1,{\"x\":2}]}}").putString("m2", "{bad")
            .putString("b", "{}").putString("notification_ids", "a,b,c,").commit()
        // The stored "to" value is replaced by the message id m1. Nested JSON arrays and objects
        // come back as lists and maps.
        val message = store.getStoredMessage("m1")!!["message"] as Map<*, *>
        assertEquals("m1", message["to"])
        assertEquals(mapOf("k" to listOf(1, mapOf("x" to 2))), message["data"])
        // Invalid JSON and an unknown id both give null.
        assertNull(store.getStoredMessage("m2"))
        assertNull(store.getStoredMessage("none"))
        // Removes b from the comma list, turning "a,b,c," into "a,c,", and deletes the entry
        // stored under b.
        store.removeNotificationId("b")
        assertEquals("a,c,", store.prefs().getString("notification_ids", null))
        assertFalse(store.prefs().contains("b"))
    }

    /**
     * t is 12_345_678_000 ms. The stored time, the _sid property and the _s event's _sid are all
     * in seconds, 12_345_678. A second call one minute later logs no new _s.
     */
    @Test fun sessionStartsWhenStoredTimeHasExpired() {
        val (scion, p) = sessions()
        val t = 12_345_678L * 1000
        p.updateSessionState(t)
        assertEquals(t / 1000, scion.e.r.a())
        assertEquals(t / 1000, scion.m.userProperties["_sid"])
        assertEquals(listOf("_s"), names(scion))
        assertEquals(t / 1000, (scion.m.events[0][2] as Bundle).getLong("_sid"))
        p.updateSessionState(t + 60_000)
        assertEquals(listOf("_s"), names(scion))
    }

    /**
     * A foreground start logs _s. With a referrer stored, a start also logs _ssr carrying it as
     * _ffr. After off.m.I(false, true), a start logs nothing.
     */
    @Test fun sessionStartRules() {
        val (fg, r) = sessions()
        r.startSessionIfForeground()
        assertEquals(listOf("_s"), names(fg))
        val (scion, p) = sessions()
        scion.e.w.s("ref")
        p.startSession(5_000)
        assertEquals(listOf("_s", "_ssr"), names(scion))
        assertEquals("ref", (scion.m.events[1][2] as Bundle).getString("_ffr"))
        val (off, q) = sessions()
        off.m.I(false, true)
        q.startSession(5_000)
        assertTrue(off.m.events.isEmpty())
    }

    @Test fun traceMetricWithCountersSubtracesAttributesSessions() {
        // Start 1000 and end 4000 give a duration of 3000. The subtrace from 2000 to 2500 gives
        // 500. Counters and attributes are copied, and the null session is dropped.
        val trace = Trace("main").apply { k = Timer(1000); l = Timer(4000) }
        trace.e_2["hits"] = l7.c("hits").apply { b.set(3) }
        trace.h_2.add(Trace("sub").apply { k = Timer(2000); l = Timer(2500) })
        trace.f["a"] = "b"
        trace.g.addAll(listOf(o7.a_2("s1"), null))
        val metric = NotificationParams(trace, 23).buildTraceMetric()
        assertEquals("main", metric.name)
        assertEquals(3000L, metric.duration)
        assertEquals(mapOf("hits" to 3L), metric.counters)
        assertEquals(500L, metric.subtraces.single().duration)
        assertEquals(mapOf("a" to "b"), metric.attributes)
        assertEquals(listOf<Any>("s1"), metric.sessions)
    }

    /**
     * An empty origin logs an event with origin auto and name _err. Any other origin throws
     * IllegalStateException.
     */
    @Test fun errorEventOnlyForAnEmptyOrigin() {
        val events = m4.n2_2(m4.o1_2(app))
        val p = NotificationParams(events)
        p.c("", Bundle(), "x")
        assertEquals(listOf("auto", "_err"), events.events.single().take(2))
        assertThrows(IllegalStateException::class.java) { p.c("app", Bundle(), "x") }
    }

    /**
     * Kind 1 emits its value once, kind 2 emits the state's value, and kind 3 passes on each value
     * the flow emits, in order.
     */
    @Test fun collectByKind() {
        assertEquals(listOf<Any?>(7), collect(NotificationParams(7, 1)))
        assertEquals(listOf<Any?>("state"), collect(NotificationParams(ae.w0_2("state"), 2)))
        val flow = ae.q_2 { it.emit("a"); it.emit("b") }
        assertEquals(listOf<Any?>("a", "b"), collect(NotificationParams(flow, 3)))
    }

    @Test fun toJsonThroughTheWriter() {
        val settings = e6.d().apply { d = true }
        // The null entry "n" is left out and the embedded quote is escaped in the output.
        val json = NotificationParams(settings, 0).toJson(mapOf("a" to listOf(1, "x\""), "n" to null, "b" to true))
        assertEquals("{\"a\":[1,\"x\\\"\"],\"b\":true}", json)
    }

    /**
     * Has no no-argument constructor, so kind 10 must create it some other way.
     */
    class NoDefault(val v: Int)

    /**
     * Builds the type EnumSet<arg> by hand for kind 11.
     */
    private fun enumSetOf(arg: Type) = object : ParameterizedType {
        override fun getActualTypeArguments() = arrayOf(arg)
        override fun getRawType(): Type = EnumSet::class.java
        override fun getOwnerType(): Type? = null
    }

    /**
     * Kind 10 creates a NoDefault despite the missing no-argument constructor. Kind 11 returns an
     * empty EnumSet of the type argument.
     */
    @Test fun constructsInstancesAndEnumSets() {
        assertTrue(NotificationParams(NoDefault::class.java, 10).g() is NoDefault)
        assertEquals(EnumSet.noneOf(TimeUnit::class.java), NotificationParams(enumSetOf(TimeUnit::class.java), 11).g())
    }

    /**
     * An interface cannot be instantiated. A raw EnumSet, or one whose argument is not an enum
     * class, throws com.google.gson.g.
     */
    @Test fun constructionErrors() {
        assertThrows(RuntimeException::class.java) { NotificationParams(Runnable::class.java, 10).g() }
        assertThrows(com.google.gson.g::class.java) { NotificationParams(EnumSet::class.java, 11).g() }
        assertThrows(com.google.gson.g::class.java) { NotificationParams(enumSetOf(enumSetOf(TimeUnit::class.java)), 11).g() }
    }

    /**
     * A success becomes Result.success(5), and a failure carries the very same exception. A
     * cancelled task sets b and leaves a null.
     */
    @Test fun taskOutcomeReachesContinuation() {
        val done = xd.k_2<Any?>()
        NotificationParams(done, 0).onComplete(Tasks.forResult(5))
        assertEquals(Result.success(5), done.a)
        val failed = xd.k_2<Any?>()
        val error = Exception("e")
        NotificationParams(failed, 0).onComplete(Tasks.forException(error))
        assertSame(error, failed.a!!.exceptionOrNull())
        val cancelled = xd.k_2<Any?>()
        NotificationParams(cancelled, 0).onComplete(Tasks.forCanceled())
        assertTrue(cancelled.b)
        assertNull(cancelled.a)
    }

    @Suppress("UNCHECKED_CAST")
    private fun then(holder: a0.b_2, task: Task<Any?>) = NotificationParams(holder, 0).then(task) as Task<Any?>
    private fun appSet() = a0.b_2().apply { c = c4.f() }

    /**
     * A failure with status 17 is retried, and the new task's result carries c4.f's id.
     */
    @Test fun appSetIdRetriedForRetryableStatus() {
        val holder = appSet()
        val retried = then(holder, Tasks.forException(q3.d(17)))
        assertEquals((holder.c as c4.f).id, (retried.result as AppSetIdInfo).id)
    }

    /**
     * Status 43000 and status 15 become failures whose messages mention an internal error and a
     * time-out. Status 8, a plain exception and a success all come back as the same task.
     */
    @Test fun appSetIdStatusCodes() {
        assertTrue(then(appSet(), Tasks.forException(q3.d(43000))).exception!!.message!!.contains("internal error"))
        assertTrue(then(appSet(), Tasks.forException(q3.d(15))).exception!!.message!!.contains("timed out"))
        for (task in listOf(Tasks.forException<Any?>(q3.d(8)), Tasks.forException(Exception()), Tasks.forResult<Any?>(1))) {
            assertSame(task, then(appSet(), task))
        }
    }

    /**
     * Always ready, and getInstallReferrer throws RemoteException when no referrer string was
     * given.
     */
    private class Referrer(private val referrer: String?) : InstallReferrerClient() {
        var ended = false
        override fun isReady() = true
        override fun startConnection(listener: InstallReferrerStateListener) = Unit
        override fun endConnection() { ended = true }
        override fun getInstallReferrer() =
            ReferrerDetails(Bundle().apply { putString("install_referrer", referrer ?: throw RemoteException()) })
    }

    private fun fbPrefs() = app.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)

    /**
     * A facebook referrer is stored together with the updated flag. When reading throws, the
     * connection is still ended.
     */
    @Test fun facebookReferrerStored() {
        NotificationParams(Referrer("utm_source=facebook_ads"), h6.d()).onInstallReferrerSetupFinished(0)
        assertEquals("utm_source=facebook_ads", fbPrefs().getString("install_referrer", null))
        assertTrue(fbPrefs().getBoolean("is_referrer_updated", false))
        val dead = Referrer(null)
        NotificationParams(dead, h6.d()).onInstallReferrerSetupFinished(0)
        assertTrue(dead.ended)
    }

    /**
     * A non-facebook referrer only sets the updated flag. Response code 2 does the same even for
     * "fb", leaving is_referrer_updated as the only key.
     */
    @Test fun otherReferrersNotStored() {
        NotificationParams(Referrer("utm_source=google"), h6.d()).onInstallReferrerSetupFinished(0)
        assertFalse(fbPrefs().contains("install_referrer"))
        assertTrue(fbPrefs().getBoolean("is_referrer_updated", false))
        fbPrefs().edit().clear().commit()
        NotificationParams(Referrer("fb"), h6.d()).onInstallReferrerSetupFinished(2)
        assertEquals(setOf("is_referrer_updated"), fbPrefs().all.keys)
    }

    /**
     * A failed result still sends one response, with null purchases turned into an empty list. A
     * successful one carries each purchase's token.
     */
    @Test fun purchasesGoOutOnThePigeonChannel() {
        val name = "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated"
        val messenger = wa.f()
        val received = AtomicReference<Any?>()
        messenger.setMessageHandler(name) { message, _ -> received.set(message) }
        val api = ae.d0().apply { b = messenger }
        val purchase = Purchase(listOf("gold"), "inapp", "tok", Purchase.PurchaseState.PURCHASED, false)
        NotificationParams(api, 0).onPurchasesUpdated(BillingResult(1, "User canceled"), null)
        val canceled = (received.get() as List<*>).single() as lb.a0_2
        assertEquals(mapOf("responseCode" to 1, "debugMessage" to "User canceled"), canceled.a)
        assertEquals(emptyList<Any>(), canceled.b)
        NotificationParams(api, 0).onPurchasesUpdated(BillingResult(0, "ok"), listOf(purchase))
        val response = (received.get() as List<*>).single() as lb.a0_2
        assertEquals(0, (response.a as Map<*, *>)["responseCode"])
        assertEquals("tok", (response.b.single() as Map<*, *>)["purchaseToken"])
    }

    /**
     * Each listener form passes its callback on: the upload keeps its key and code, the ad view
     * gets the configuration, the form is stored, and g is cleared. onFinish changes impression.a
     * from 0 to 1 only once display.h.j holds an ad.
     */
    @Test fun otherSdkListeners() {
        val engine = m4.d4_2()
        NotificationParams(engine, 0).a("k", 200, null, byteArrayOf(1), null)
        assertEquals(listOf("k", 200), engine.uploads.single().take(2))
        val view = com.facebook.ads.AdView()
        val configuration = Configuration()
        NotificationParams(view, 0).onConfigurationChanged(configuration)
        assertSame(configuration, view.a)
        val form = AtomicReference<Any?>()
        NotificationParams(form, 0).onConsentFormLoadSuccess(com.google.android.ump.ConsentForm())
        assertTrue(form.get() is com.google.android.ump.ConsentForm)
        val manager = h4.r0_2().apply { g = true }
        NotificationParams(manager, 0).onConsentInfoUpdateSuccess()
        assertFalse(manager.g)
        val display = l6.d()
        val impression = com.google.android.gms.internal.ads.lh0().also { display.h.k = it }
        NotificationParams(display, 0).onFinish()
        assertEquals(0, impression.a)
        display.h.j = l6.d.Ad("ad-1")
        NotificationParams(display, 0).onFinish()
        assertEquals(1, impression.a)
    }

    /**
     * Kind 14 wraps the holder's context, kind 16 wraps the holder itself, and kind 5 returns its
     * value. Kind 5 with no value throws IllegalStateException.
     */
    @Test fun providersByKind() {
        val holder = ae.d0().apply { b = app }
        assertSame(app, (NotificationParams(holder, 14).zza() as h4.e).a)
        val component = NotificationParams(holder, 16).zza() as h4.m_2
        assertSame(holder, component.a)
        assertEquals("v", NotificationParams(h4.m0_2("v"), 5).zza())
        assertThrows(IllegalStateException::class.java) { NotificationParams(5).zza() }
    }

    /**
     * Only a single character maps to a consent state: "1" gives GRANTED and "10" gives
     * UNINITIALIZED. getDefault keeps returning one instance. Digits, # and * count as dial
     * characters, and letters do not.
     */
    @Test fun consentCharDefaultInstanceAndDialChars() {
        assertEquals(m4.x1_2.GRANTED, NotificationParams.fromSingleChar("1").target)
        assertEquals(m4.x1_2.UNINITIALIZED, NotificationParams.fromSingleChar("10").target)
        assertSame(NotificationParams.getDefault(), NotificationParams.getDefault())
        assertTrue("0123456789#*".all { NotificationParams.isDialChar(it.code) })
        assertFalse(NotificationParams.isDialChar('a'.code))
    }
}
