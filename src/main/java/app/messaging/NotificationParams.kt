/*
 * Holds one target object and a kind number, and each method casts the target to the type it
 * needs, so a caller must build the instance with the constructor or kind that matches the methods
 * it will call; a mismatch fails with ClassCastException. The Bundle-backed methods read
 * notification data: getStringParam resolves a key with its fallback spelling, and the typed
 * getters parse its result, most of them returning null with a logged warning when the text cannot
 * be parsed. Other methods forward framework callbacks (task completion, consent, purchases,
 * install referrer, configuration changes) to the wrapped target, run a session start and update
 * sequence on a wrapped service, copy a trace into a metric builder, or read and edit a
 * preferences store of saved messages. The companion turns JSON trees into nested maps and lists
 * and keeps a lazily created default instance.
 */
package app.messaging

import ae.d0
import ae.h
import ae.i_2
import ae.q_2
import ae.s0_2
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import be.o_2
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.facebook.ads.AdView
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.common.api.internal.r_2
import com.google.android.gms.internal.ads.lh0
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.measurement.f5_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.perf.metrics.Trace
import e6.d
import f8.p_2
import f8.u_2
import h4.m0_2
import h4.m_2
import h4.n0_2
import h4.z_2
import lb.a0_2
import lb.j0_2
import m4.a2_2
import m4.d4_2
import m4.h4_2
import m4.n2_2
import m4.n3_2
import m4.o1_2
import m4.x0_2
import m4.x1_2
import n6.n_2
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import r3.e
import s7.r0_2
import xd.k_2
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.Objects
import java.util.concurrent.atomic.AtomicReference
import java.io.IOException
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Wraps a single [target] object; [kind] selects which behaviour the shared interface methods run,
 * and each method expects the matching target type.
 */
class NotificationParams(@JvmField var target: Any?, @JvmField val kind: Int) :
    h<Any?>, Continuation<Any?, Any?>, AdViewParentApi, InstallReferrerStateListener, e, p_2<Any?>, n0_2,
    UserMessagingPlatform.OnConsentFormLoadSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener,
    OnCompleteListener<Any?>, n_2, PurchasesUpdatedListener, h4_2, x0_2 {

    /**
     * Leaves target null. prefs() fills a null target on first use, and getDefault builds its
     * instance through this form with kind 13.
     */
    constructor(kind: Int) : this(null, kind)
    /**
     * Objects.requireNonNull makes a null argument fail here with NullPointerException rather than
     * later at a cast; the next two constructors do the same.
     */
    constructor(callback: r_2) : this(Objects.requireNonNull(callback), 7)
    constructor(events: n2_2) : this(Objects.requireNonNull(events), 27)
    constructor(service: n3_2) : this(Objects.requireNonNull(service), 28)
    constructor() : this(HashSet<Any?>(), 0)
    /**
     * Only the client is kept as the target; the listener argument is not stored.
     * onInstallReferrerSetupFinished casts the target back to InstallReferrerClient.
     */
    constructor(client: InstallReferrerClient, listener: h6.d) : this(client, 6)
    /**
     * Copies the caller's mappings into a new Bundle, so later changes to the caller's bundle do
     * not show through getStringParam; a null argument throws NullPointerException with the
     * message "data".
     */
    constructor(inner: Bundle?) : this(Bundle(inner ?: throw NullPointerException("data")), 9)
    /**
     * Only the channel becomes the target; the strategy argument is not stored.
     */
    constructor(channel: zd.h, strategy: zd.b_2) : this(channel, 12) {
        zd.d.b
        zd.e.b
    }

    /**
     * Opens the preferences file on the first call and caches it in target. On an instance whose
     * target already holds some other object, the cast below throws. getStoredMessage and
     * removeNotificationId reach the store only through this method.
     */
    fun prefs(): SharedPreferences {
        if (target == null) {
            target = a.a_2.a.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE) as Any
        }
        return target as SharedPreferences
    }

    /**
     * Tests storage.B with the current wall-clock time. When it returns true, it writes true
     * through m.b and starts a session at once, but only if this process has foreground
     * importance; otherwise the written flag is left for updateSessionState, which tests it
     * through m.a.
     */
    fun startSessionIfForeground() {
        val service = target as n3_2
        service.r()
        val scion = service.b as o1_2
        val storage = scion.e
        o1_2.j(storage)
        if (storage.B(System.currentTimeMillis())) {
            val sessionStorage = scion.e
            o1_2.j(sessionStorage)
            sessionStorage.m.b(true)
            val memInfo = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(memInfo)
            // Only IMPORTANCE_FOREGROUND counts here; visible or service importance leaves the
            // session start to a later updateSessionState call.
            if (memInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                val logger = scion.f
                o1_2.l(logger)
                logger.o.b("Detected application was in foreground")
                startSession(System.currentTimeMillis())
            }
        }
    }

    /**
     * When storage.B reports true for timeInMs, it writes true through m.b and calls scion.q().w()
     * first. The time is then always written through q.b. A session starts whenever the flag reads
     * true, whether it was set just above or earlier by startSessionIfForeground.
     */
    fun updateSessionState(timeInMs: Long) {
        val service = target as n3_2
        service.r()
        service.v()
        val scion = service.b as o1_2
        val storage = scion.e
        o1_2.j(storage)
        val expired = storage.B(timeInMs)
        val sessionStorage = scion.e
        if (expired) {
            o1_2.j(sessionStorage)
            sessionStorage.m.b(true)
            scion.q().w()
        }
        o1_2.j(sessionStorage)
        sessionStorage.q.b(timeInMs)
        if (sessionStorage.m.a()) {
            startSession(timeInMs)
        }
    }

    /**
     * Does nothing unless scion.c() is true. Otherwise it records timeInMs, derives a session id
     * in whole seconds, stores it, and writes false through m.b so updateSessionState starts no
     * second session until the flag is set again. It then logs an "_s" event with the id, plus an
     * "_ssr" event when a first referrer is stored.
     */
    fun startSession(timeInMs: Long) {
        val service = target as n3_2
        service.r()
        val scion = service.b as o1_2
        if (scion.c()) {
            val storage = scion.e
            o1_2.j(storage)
            storage.q.b(timeInMs)
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val logger = scion.f
            o1_2.l(logger)
            logger.o.c(elapsedRealtime, "Session started, time")
            // Integer division truncates the milliseconds, e.g. 12345678 gives 12345.
            val sid = timeInMs / 1000L
            val events = scion.m
            o1_2.k(events)
            // The same sid value goes to events.C under "_sid", is stored through r.b, and is put
            // in the "_s" bundle, so all three carry one id.
            events.C(timeInMs, sid, "auto", "_sid")
            o1_2.j(storage)
            storage.r.b(sid)
            storage.m.b(false)
            val bundle1 = Bundle()
            bundle1.putLong("_sid", sid)
            o1_2.k(events)
            events.z(timeInMs, bundle1, "auto", "_s")
            // TextUtils.isEmpty treats null and "" alike, so either one skips the "_ssr" event.
            val firstReferrer = storage.w.q()
            if (!TextUtils.isEmpty(firstReferrer)) {
                val referrerBundle = Bundle()
                referrerBundle.putString("_ffr", firstReferrer)
                o1_2.k(events)
                events.z(timeInMs, referrerBundle, "auto", "_ssr")
            }
        }
    }

    /**
     * Passes every argument to the d4_2 target's A unchanged.
     */
    override fun a(key: String, status: Int, error: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        (target as d4_2).A(key, status, error, response, headers)
    }

    /**
     * Copies trace.d_3, trace.k.a and trace.k.c(trace.l) into a new r0_2 builder. It then adds
     * each counter's current value under its name, each subtrace converted recursively through a
     * temporary kind-23 instance, the attributes, and the non-null sessions. The recursion is as
     * deep as the subtrace nesting.
     */
    fun buildTraceMetric(): r0_2 {
        val builder = r0_2.z()
        val trace = target as Trace
        builder.q(trace.d_3)
        builder.o(trace.k.a)
        builder.p(trace.k.c(trace.l))
        @Suppress("UNCHECKED_CAST")
        for (counter in trace.e_2.values as Collection<l7.c>) {
            val name = counter.a
            builder.m(counter.b.get(), name)
        }
        val subtraces = trace.h_2
        if (!subtraces.isEmpty()) {
            @Suppress("UNCHECKED_CAST")
            for (subtrace in subtraces as ArrayList<Trace>) {
                builder.j(NotificationParams(subtrace, 23).buildTraceMetric())
            }
        }
        builder.l(trace.attributes)
        // The copy is taken while holding trace.g's monitor, so writers that synchronize on the
        // same list cannot change it during the loop. Null entries are dropped, and the result is
        // read-only.
        val sessions = synchronized(trace.g) {
            val list = ArrayList<o7.a_2>()
            @Suppress("UNCHECKED_CAST")
            for (session in trace.g as List<o7.a_2?>) {
                if (session != null) {
                    list.add(session)
                }
            }
            Collections.unmodifiableList(list)
        }
        val perfSessions = o7.a_2.b(sessions)
        // When o7.a_2.b returns null, no sessions are added to the builder.
        if (perfSessions != null) {
            builder.d(perfSessions.asList())
        }
        return builder.build() as r0_2
    }

    /**
     * Only a null or empty origin is accepted; any other origin throws. The params bundle is
     * logged as an "_err" event with origin "auto" and the current wall-clock time; the name
     * argument is not read.
     */
    override fun c(origin: String?, params: Bundle, name: String?) {
        val events = target as n2_2
        if (!TextUtils.isEmpty(origin)) {
            throw IllegalStateException("Unexpected call on client side")
        }
        events.w("auto", "_err", params, true, true, System.currentTimeMillis())
    }

    /**
     * Kind 1 emits the target once. Kind 2 collects the wrapped ae.w0_2 through an s0_2 wrapper
     * around the collector. Every other kind runs an o_2 block built from the q_2 target and the
     * collector.
     */
    override suspend fun collect(collector: i_2<Any?>) {
        when (kind) {
            1 -> collector.emit(target as Serializable)
            2 -> (target as ae.w0_2).collect(s0_2(collector, 0))
            else -> {
                val block = o_2(target as q_2, collector, null)
                // Runs the block in a scope bound to the caller's continuation.
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    val scope = be.n_2(continuation, continuation.context)
                    // The lambda returns what f5_2.l returns. If that is COROUTINE_SUSPENDED, the
                    // caller suspends; any other value lets collect return at once.
                    f5_2.l(scope, scope, block)
                }
            }
        }
    }

    /**
     * Builds an e6.e writer over a StringWriter from the four settings of the d target, writes
     * value, then calls j() and flushes. An IOException is swallowed, so the result is whatever
     * text reached the StringWriter before the failure.
     */
    fun toJson(value: Any?): String {
        val sw = StringWriter()
        try {
            val encoderConfig = target as d
            val writer = e6.e(sw, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d)
            writer.h(value)
            writer.j()
            writer.b.flush()
        } catch (_: IOException) {}
        return sw.toString()
    }

    /**
     * True for "1" or for "true" in any letter case, because parseBoolean ignores case. A missing
     * value or any other text, such as "yes", gives false.
     */
    fun getBooleanParam(key: String): Boolean {
        val value = getStringParam(key)
        return ("1" == value) || java.lang.Boolean.parseBoolean(value)
    }

    /**
     * Kind 10 creates an instance of the target class through u_2.a.a and wraps any failure in a
     * RuntimeException with the message below. Every other kind reads the target as a Type and
     * returns an empty EnumSet of its first type argument. A raw EnumSet or a wildcard argument
     * throws com.google.gson.g, and a class that is not an enum makes EnumSet.noneOf throw
     * ClassCastException.
     */
    override fun g(): Any? {
        when (kind) {
            10 -> {
                val type = target as Class<*>
                try {
                    return u_2.a.a(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> {
                val type = target as Type
                if (type !is ParameterizedType) {
                    throw com.google.gson.g("Invalid EnumSet type: " + type.toString())
                }
                val elementType = type.actualTypeArguments[0]
                if (elementType !is Class<*>) {
                    throw com.google.gson.g("Invalid EnumSet type: " + type.toString())
                }
                // The element type is only known at runtime.
                @Suppress("UNCHECKED_CAST")
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
        }
    }

    /**
     * Parses the JSON text stored under key with toMap, sets "to" to the key, replacing any "to"
     * already stored, and wraps the result as {"message": msg}. For example, {"data":{"a":1}}
     * stored under "42" returns {message={data={a=1}, to=42}}. A missing key returns null, and
     * malformed JSON prints the stack trace and also returns null.
     */
    fun getStoredMessage(key: String): HashMap<String, Any?>? {
        val stored = prefs().getString(key, null) ?: return null
        return try {
            val result = HashMap<String, Any?>(1)
            val msg = toMap(org.json.JSONObject(stored))
            msg["to"] = key
            result["message"] = msg
            result
        } catch (e: org.json.JSONException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Missing or empty text returns null with no warning. Text such as "12a", or a number outside
     * the Int range such as "2147483648", logs a warning and returns null.
     */
    fun getIntParam(key: String): Int? {
        val value = getStringParam(key)
        if (TextUtils.isEmpty(value)) return null
        return try {
            Integer.parseInt(value)
        } catch (_: NumberFormatException) {
            android.util.Log.w("NotificationParams", "Couldn't parse value of ${stripGcmPrefix(key)}($value) into an int")
            null
        }
    }

    /**
     * Used by getLightSettings, getLocArgs and getVibrateTimings. Text that is not a JSON array,
     * such as "{}" or "1,2", logs a warning and yields null.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val value = getStringParam(key)
        if (TextUtils.isEmpty(value)) return null
        return try {
            JSONArray(value)
        } catch (_: JSONException) {
            android.util.Log.w("NotificationParams", "Malformed JSON for key ${stripGcmPrefix(key)}: $value, falling back to default")
            null
        }
    }

    /**
     * Expects exactly three entries: a color string that Color.parseColor accepts, then two ints.
     * For example, ["#FF0000", 100, 200] gives [0xFFFF0000, 100, 200]. A wrong length, a color
     * parseColor rejects, or a color equal to Color.BLACK logs a warning and returns null. optInt
     * yields 0 for a missing or non-numeric entry instead of failing.
     */
    fun getLightSettings(): IntArray? {
        val json = getJsonArrayParam("gcm.n.light_settings") ?: return null
        val colors = IntArray(3)
        try {
            if (json.length() != 3) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val lightSettingsColor = json.optString(0)
            val parsedColor = Color.parseColor(lightSettingsColor)
            if (parsedColor == Color.BLACK) {
                throw IllegalArgumentException("Transparent color is invalid")
            } else {
                colors[0] = parsedColor
                colors[1] = json.optInt(1)
                colors[2] = json.optInt(2)
                return colors
            }
        } catch (_: JSONException) {
            android.util.Log.w("NotificationParams", "LightSettings is invalid: $json. Skipping setting LightSettings")
            return null
        } catch (e: IllegalArgumentException) {
            android.util.Log.w("NotificationParams", "LightSettings is invalid: $json. ${e.message}. Skipping setting LightSettings")
            return null
        }
    }

    /**
     * Reads key + "_loc_args". optString turns each entry into text, so [1, "x"] becomes ["1",
     * "x"].
     */
    fun getLocArgs(key: String): Array<out Any?>? {
        val locArgsArray = getJsonArrayParam("${key}_loc_args") ?: return null
        val length = locArgsArray.length()
        val locArgs = arrayOfNulls<String>(length)
        for (i in 0 until length) {
            locArgs[i] = locArgsArray.optString(i)
        }
        return locArgs
    }

    /**
     * The lookup still goes through getStringParam's fallback, so "gcm.n.title" reads
     * "gcm.n.title_loc_key" or, if that is absent, "gcm.notification.title_loc_key".
     */
    fun getLocKey(key: String): String? = getStringParam("${key}_loc_key")

    /**
     * The exception is checked before cancellation, so a task carrying an exception always resumes
     * the k_2 target with a failure. A cancelled task with no exception calls f(null) instead of
     * resumeWith, and any other task resumes with its result.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        @Suppress("UNCHECKED_CAST")
        val continuation = target as k_2<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.f(null)
                return
            }
            continuation.resumeWith(Result.success(task.result))
            return
        }
        continuation.resumeWith(Result.failure(exception))
    }

    // Hands the change to the ad view's inherited handling.
    override fun onConfigurationChanged(configuration: Configuration) {
        AdView.`access$001`(target as AdView, configuration)
    }

    /**
     * Publishes the loaded form through the shared AtomicReference; each later success replaces
     * the form stored before it.
     */
    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        @Suppress("UNCHECKED_CAST")
        (target as AtomicReference<Any?>).set(form)
    }

    /**
     * Clears the g field while holding manager.e's monitor, so the write is ordered with other
     * code that synchronizes on that same object.
     */
    override fun onConsentInfoUpdateSuccess() {
        val manager = target as h4.r0_2
        synchronized(manager.e) {
            manager.g = false
        }
    }

    /**
     * Acts only when both state.j and state.k are set. It then logs the text found at
     * display.h.j.b.c and calls d() on the k object, which must be an lh0 or the cast throws.
     */
    override fun onFinish() {
        val display = target as l6.d
        val state = display.h
        if (state.j != null && state.k != null) {
            n6.e.e("Impression timer onFinish for: " + (display.h.j.b.c as String))
            (display.h.k as lh0).d()
        }
    }

    /**
     * A disconnect changes no stored state here.
     */
    override fun onInstallReferrerServiceDisconnected() {}

    /**
     * Responses other than OK and FEATURE_NOT_SUPPORTED write nothing. Every Throwable is
     * handed to d2.a_2.a rather than thrown.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        // When d2.a_2.b(this) returns true, the whole callback is skipped before the client is
        // touched.
        if (d2.a_2.b(this)) {
            return
        }
        val client = target as InstallReferrerClient
        try {
            // OK reads the referrer details. FEATURE_NOT_SUPPORTED only writes is_referrer_updated
            // as true. Any other code writes nothing, but the connection is still ended below.
            if (responseCode != InstallReferrerClient.InstallReferrerResponse.OK) {
                if (responseCode == InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED) {
                    com.facebook.u_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
            } else {
                // A RemoteException here returns before the updated flag is written; the
                // connection is still ended.
                val details: ReferrerDetails = try {
                    client.installReferrer
                } catch (_: RemoteException) {
                    try {
                        client.endConnection()
                    } catch (_: Exception) {
                    }
                    return
                }
                val referrer = details.installReferrer
                // The referrer string is stored only when vd.h.D matches it against "fb" or
                // "facebook". Once the details were read, is_referrer_updated is written either
                // way.
                if (referrer != null && (vd.h.D("fb", referrer) || vd.h.D("facebook", referrer))) {
                    com.facebook.appevents.n_2.c_3
                    com.facebook.u_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                        .putString("install_referrer", referrer).apply()
                }
                com.facebook.u_2.a().getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE).edit()
                    .putBoolean("is_referrer_updated", true).apply()
            }
            // Ends the connection after every response code; a failure while ending it is ignored.
            try {
                client.endConnection()
            } catch (_: Exception) {
            }
        } catch (t: Throwable) {
            d2.a_2.a(this, t)
        }
    }

    /**
     * Converts the billing result and the purchases through j0_2 and packs them into an a0_2
     * response. It sends the response as a one-element argument list on the channel named below,
     * with lb.f.d as the codec and the d0 target's b as the messenger. A null converted purchase
     * list throws before anything is sent. The reply goes to a k7.b_2(27) callback wrapped by
     * k1.d.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        val billingResult = j0_2.a(result)
        val purchaseList = j0_2.b(purchases)
        val response = a0_2()
        response.a = billingResult
        if (purchaseList == null) {
            throw IllegalStateException("Nonnull field \"purchases\" is null.")
        }
        response.b = purchaseList
        val reply = k7.b_2(27)
        val callbackApi = target as d0
        val codec = lb.f.d
        val messenger = callbackApi.b as wa.f
        val channel = ss(
            messenger, "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated",
            codec, null
        )
        val args = Collections.singletonList(response)
        channel.d(
            ArrayList<Any?>(args),
            k1.d(4, reply, "dev.flutter.pigeon.in_app_purchase_android.InAppPurchaseCallbackApi.onPurchasesUpdated")
        )
    }

    /**
     * Missing or empty text gives null. Non-numeric text such as "12.5" logs a warning under the
     * short key "event_time" and gives null.
     */
    fun getEventTime(): Long? {
        val eventTimeStr = getStringParam("gcm.n.event_time")
        if (TextUtils.isEmpty(eventTimeStr)) return null
        return try {
            java.lang.Long.parseLong(eventTimeStr)
        } catch (_: NumberFormatException) {
            android.util.Log.w("NotificationParams", "Couldn't parse value of ${stripGcmPrefix("gcm.n.event_time")}($eventTimeStr) into a long")
            null
        }
    }

    /**
     * A direct value for key wins. Otherwise key + "_loc_key" names a string resource in
     * packageName, formatted with key + "_loc_args" when those exist. For example, with no
     * "gcm.n.body" but "gcm.n.body_loc_key" = "greeting" and args ["5"], it returns getString for
     * greeting with "5". A missing loc key, an unknown resource (id 0), or too few args returns
     * null.
     */
    fun getLocalizedString(resources: Resources, packageName: String, key: String): String? {
        val value = getStringParam(key)
        if (!TextUtils.isEmpty(value)) return value

        val locKey = getLocKey(key)
        if (TextUtils.isEmpty(locKey)) return null

        val resId = resources.getIdentifier(locKey, "string", packageName)
        if (resId == 0) {
            android.util.Log.w("NotificationParams", "${stripGcmPrefix("${key}_loc_key")} resource not found: $key Default value will be used.")
            return null
        }

        // Without loc args, the resource text is returned unformatted, so its placeholders stay as
        // written.
        val locArgs = getLocArgs(key) ?: return resources.getString(resId)
        return try {
            // Extra args beyond the placeholders are ignored by the formatter; only missing ones
            // reach the catch below.
            resources.getString(resId, *locArgs)
        } catch (e: java.util.MissingFormatArgumentException) {
            android.util.Log.w("NotificationParams", "Missing format argument for ${stripGcmPrefix(key)}: ${java.util.Arrays.toString(locArgs)} Default value will be used.", e)
            null
        }
    }

    // Falls back from the "gcm.n." key to its "gcm.notification." form.
    fun getStringParam(key: String): String? {
        // The fallback applies only when the original key is absent and starts with "gcm.n.". For
        // example, if "gcm.n.title" is missing and "gcm.notification.title" is present, the latter
        // is read. A key whose value is not a String makes getString return null.
        val bundle = target as Bundle
        var finalKey = key
        if (!bundle.containsKey(finalKey) && finalKey.startsWith("gcm.n.")) {
            val altKey = finalKey.replace("gcm.n.", "gcm.notification.")
            if (bundle.containsKey(altKey)) {
                finalKey = altKey
            }
        }
        return bundle.getString(finalKey)
    }

    /**
     * Requires at least two entries, so [] or [500] logs a warning and returns null. optLong gives
     * 0 for a non-numeric entry, so ["a", 200] becomes [0, 200].
     */
    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsArray = getJsonArrayParam("gcm.n.vibrate_timings") ?: return null
        return try {
            if (vibrateTimingsArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val length = vibrateTimingsArray.length()
            val vibrateTimings = LongArray(length)
            for (i in 0 until length) {
                vibrateTimings[i] = vibrateTimingsArray.optLong(i)
            }
            vibrateTimings
        } catch (_: JSONException) {
            android.util.Log.w("NotificationParams", "User defined vibrateTimings is invalid: $vibrateTimingsArray. Skipping setting vibrateTimings.")
            null
        } catch (_: NumberFormatException) {
            android.util.Log.w("NotificationParams", "User defined vibrateTimings is invalid: $vibrateTimingsArray. Skipping setting vibrateTimings.")
            null
        }
    }

    /**
     * Returns the task unchanged when it succeeded, was cancelled, or failed with anything other
     * than q3.d. For a q3.d it reads exception.a.a. Codes 43001, 43002, 43003 and 17 start a new
     * getAppSetIdInfo call on the target's c. Codes 43000 and 15 become failed tasks with the
     * messages below. Any other code returns the original failed task.
     */
    override fun then(task: Task<Any?>): Any? {
        if (!task.isSuccessful && !task.isCanceled) {
            val exception = task.exception
            if (exception is q3.d) {
                val statusCode = exception.a.a
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode == 43000) {
                        return Tasks.forException<Any?>(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (statusCode == 15) {
                        return Tasks.forException<Any?>(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                } else {
                    return ((target as a0.b_2).c as c4.f).getAppSetIdInfo()
                }
            }
        }
        return task
    }

    fun filterExtras(): Bundle {
        val bundle = target as Bundle
        // The loop walks the source bundle's keys, not the copy's, so removing keys from the copy
        // cannot disturb the iteration.
        val filtered = Bundle(bundle)
        for (key in bundle.keySet()) {
            // Keeps only keys starting with "google.c.a." and the key "from"; for example, {from,
            // google.c.a.e, gcm.n.title} keeps the first two.
            if (!key.startsWith("google.c.a.") && key != "from") {
                filtered.remove(key)
            }
        }
        return filtered
    }

    /**
     * Removes the stored message, then strips "id," from the comma-terminated notification_ids
     * list; for example, removing "a" from "a,b," leaves "b,". Each edit is applied on its own.
     */
    fun removeNotificationId(notificationId: String) {
        prefs().edit().remove(notificationId).apply()

        val storedIds = prefs().getString("notification_ids", "") ?: ""
        if (storedIds.isNotEmpty()) {
            val newIds = storedIds.replace("$notificationId,", "")
            prefs().edit().putString("notification_ids", newIds).apply()
        }
    }

    /**
     * Kind 14 returns h4.e built from the d0 target's b cast to Application. Kind 16 passes z_2.b
     * to h4.a0_2.c, then returns an m_2 built from the target and that executor. Any other kind
     * reads the target as an m0_2, throws IllegalStateException when it is null, and returns the
     * result of its zza.
     */
    override fun zza(): Any? {
        when (kind) {
            14 -> {
                val application = (target as d0).b as Application
                return h4.e(application)
            }
            16 -> {
                val executor = z_2.b
                h4.a0_2.c(executor)
                return m_2(target as d0, executor)
            }
            else -> {
                val provider = target as m0_2? ?: throw IllegalStateException()
                return provider.zza()
            }
        }
    }

    companion object {
        @Volatile
        @JvmField
        var instance: NotificationParams? = null

        @JvmField
        var cachedInstance: NotificationParams? = null

        /**
         * A one-character string is mapped through a2_2.e on its only char. Null, empty or longer
         * strings give x1_2.UNINITIALIZED. Either result becomes the target of a kind-25 instance.
         */
        @JvmStatic
        fun fromSingleChar(value: String?): NotificationParams {
            // The !! holds, because TextUtils.isEmpty returns false only for a non-null value.
            val status = if (!TextUtils.isEmpty(value) && value!!.length <= 1) a2_2.e(value[0]) else x1_2.UNINITIALIZED
            return NotificationParams(status, 25)
        }

        /**
         * Creates the kind-13 instance with a null target on the first call and returns that same
         * object afterwards, unless cachedInstance is reassigned from outside, which its public
         * field allows.
         */
        @JvmStatic
        fun getDefault(): NotificationParams {
            if (cachedInstance == null) {
                cachedInstance = NotificationParams(13)
            }
            return cachedInstance!!
        }

        /**
         * Every use in this class is in a log message. "gcm.n.title" becomes "title", while
         * "gcm.notification.title" stays unchanged.
         */
        @JvmStatic
        fun stripGcmPrefix(key: String): String {
            return if (key.startsWith("gcm.n.")) key.substring(6) else key
        }

        /**
         * Accepts the code points of '0' to '9', '#' and '*'; for example, '+' (43) is rejected.
         */
        @JvmStatic
        fun isDialChar(c: Int): Boolean {
            return (c in 48..57) || c == 35 || c == 42
        }

        /**
         * Reads both spellings straight from the raw bundle rather than through getStringParam.
         * Unlike that fallback, the long form still counts when the short key is present: "0"
         * under the short key and "1" under the long one gives true.
         */
        @JvmStatic
        fun isNotificationEvent(bundle: Bundle): Boolean {
            return "1" == bundle.getString("gcm.n.e") || "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        /**
         * Recurses with toMap, so nested arrays and objects become ArrayList and HashMap at every
         * depth. Other values are kept as get returns them.
         */
        @JvmStatic
        fun toList(array: org.json.JSONArray): java.util.ArrayList<Any?> {
            val list = java.util.ArrayList<Any?>()
            for (i in 0 until array.length()) {
                var value = array.get(i)
                if (value is org.json.JSONArray) {
                    value = toList(value)
                } else if (value is org.json.JSONObject) {
                    value = toMap(value)
                }
                list.add(value)
            }
            return list
        }

        @JvmStatic
        fun toMap(json: org.json.JSONObject): HashMap<String, Any?> {
            val map = HashMap<String, Any?>()
            val keys = json.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                var value = json.get(key)
                if (value is org.json.JSONArray) {
                    value = toList(value)
                } else if (value is org.json.JSONObject) {
                    value = toMap(value)
                }
                map[key] = value
            }
            return map
        }
    }
}
