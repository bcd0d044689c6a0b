/*
 * Packs one deferred call into a Runnable: a kind code plus up to four untyped slots, so that many
 * unrelated calls can go to an executor or handler as one type. The constructors only store
 * values, and run switches on kind, casts the slots back to the types that branch expects and
 * makes the call. Several branches report back through a TaskCompletionSource or callback held in
 * a slot, giving it a result on success or the caught exception on failure. The fields are fixed
 * at construction, so running an instance again repeats the same call with the same arguments.
 */
package app.dispatch

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.ImageView

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.a1_2
import com.applovin.impl.g0_2
import com.applovin.impl.h2
import com.applovin.impl.l2
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.impl.y1_2
import com.applovin.impl.z1_2
import com.applovin.sdk.AppLovinAd
import com.facebook.internal.l0_2
import com.facebook.u_2
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.measurement.x0_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.FormError
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter
import com.ironsource.bt
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.ts
import com.ironsource.vs

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin
import io.flutter.plugins.firebase.crashlytics.FlutterError

import java.io.File
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference

import org.json.JSONObject

import p5.o_2
import p5.p_2

import pb.r0_2

import r3.b0_2

/**
 * Which constructor is used decides which argument lands in which slot, so a given parameter
 * position can map to text in one overload and to second in another; run reads each slot back
 * under that same mapping.
 */
class TaskRunnable : Runnable {
    /** Selects which captured call [run] performs. */
    @JvmField val kind: Int
    /**
     * In most branches target is the object the call acts on, while text, second and fourth carry
     * its arguments; the declared names do not fix the types, which run recovers only by casting.
     */
    @JvmField val target: Any?
    @JvmField val second: Any?
    @JvmField val text: Any?
    @JvmField val fourth: Any?

    constructor(target: cb.c?, second: cb.e?, text: String?, fourth: TaskCompletionSource<*>?) {
        // This overload always yields kind 2, the branch that builds app options from the input
        // and waits for the app to be set up.
        kind = 2
        this.target = target
        this.second = second
        this.text = text
        this.fourth = fourth
    }

    /**
     * Here the i_2.b_2 value goes into fourth and the second String into second, which is the slot
     * order branch 5 reads back.
     */
    constructor(target: com.applovin.impl.i_2?, fourth: com.applovin.impl.i_2.b_2?, text: String?, second: String?) {
        kind = 5
        this.target = target
        this.fourth = fourth
        this.text = text
        this.second = second
    }

    /**
     * This generic overload takes slots in the order target, text, second, fourth; the next one
     * takes target, second, fourth, text. A caller using the wrong order gets a ClassCastException
     * when run casts the slots.
     */
    constructor(target: Any?, text: Any?, second: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.text = text
        this.second = second
        this.fourth = fourth
    }

    constructor(target: Any?, second: Any?, fourth: Any?, text: String?, kind: Int) {
        this.kind = kind
        this.target = target
        this.second = second
        this.fourth = fourth
        this.text = text
    }

    /**
     * Always yields kind 12, which hands the text, image view and Uri to ImageViewUtils.e together
     * with the sdk object.
     */
    constructor(text: String?, target: com.applovin.impl.sdk.k_2?, second: ImageView?, fourth: Uri?) {
        kind = 12
        this.text = text
        this.target = target
        this.second = second
        this.fourth = fourth
    }

    /**
     * Kind 25 has no case of its own in run, so it falls to the else branch, which also receives
     * any other unlisted kind.
     */
    constructor(target: JSONObject?, text: String?, fourth: x1.f?, second: String?) {
        kind = 25
        this.target = target
        this.text = text
        this.fourth = fourth
        this.second = second
    }

    /**
     * Each branch casts its slots before any try block it has, so a slot of the wrong type throws
     * out of run rather than reaching that branch's completion source or callback.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val holder = target as m_2
                val name = text as String
                val value = second as String
                val source = fourth as TaskCompletionSource<Any?>
                try {
                    val analytics = holder.a
                    val app = analytics.a
                    // The source completes with null once app.c returns; an exception thrown by it
                    // goes to the source instead.
                    app.c(x0_2(app, null, name, value, false))
                    source.setResult(null)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            // Kinds 1 and 3 to 14, and 17, only forward the cast slots to one static helper; the
            // argument order follows each helper's parameters, not the slot names, as in kind 9,
            // where target is passed third.
            1 -> IronSourceNativeAdAdapter.a(target as IronSourceNativeAdAdapter, second as JSONObject, fourth as NativeAdSmashListener, text as String)
            // Two separate try blocks are used so that options and storedValue are definitely
            // assigned before the second phase; the return in the first catch keeps a validation
            // failure from going further.
            2 -> {
                val input = second as cb.e
                val source = fourth as TaskCompletionSource<Any?>
                val plugin = target as cb.c
                val options: c5.j_2
                val storedValue: String?
                try {
                    val apiKey = input.a
                    // Key and id are checked with the messages shown, so if a check throws, that
                    // message reaches the source.
                    b0_2.f(apiKey, "ApiKey must be set.")
                    val applicationId = input.b
                    b0_2.f(applicationId, "ApplicationId must be set.")
                    options = c5.j_2(applicationId, apiKey, input.f, input.i, input.c, input.g, input.d)
                    try {
                        // Fails when this thread already has a looper
                        Looper.prepare()
                    } catch (e: Exception) {
                    }
                    storedValue = input.e
                } catch (e: Exception) {
                    source.setException(e)
                    return
                }
                val name = text as String
                try {
                    if (storedValue != null) {
                        // The stored value is kept under the app name before the app is created; a
                        // null value leaves any earlier entry for that name in place.
                        cb.c.c[name] = storedValue
                    }
                    val app = c5.g.j(plugin.a, options, name)
                    val appSource = TaskCompletionSource<Any?>()
                    // The follow-up work runs on the plugin's cached pool, and Tasks.await blocks
                    // this thread until appSource completes. Tasks.await throws
                    // IllegalStateException on the main thread, and a failed appSource makes it
                    // throw ExecutionException; both end up in source through the catch.
                    FlutterFirebasePlugin.cachedThreadPool.execute(androidx.webkit.a_2(plugin, app, appSource, 3))
                    source.setResult(Tasks.await(appSource.task) as cb.f)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            3 -> a1_2.b(target as a1_2, second as com.applovin.impl.adview.a_2, fourth as Activity, text as String)
            4 -> h2.e(target as h2, second as Activity, fourth as AppLovinFullscreenAdViewObserver, text as ViewGroup)
            5 -> com.applovin.impl.i_2.a(target as com.applovin.impl.i_2, fourth as com.applovin.impl.i_2.b_2, text as String, second as String)
            6 -> l2.r(target as AppLovinAdViewEventListener, text as AppLovinAd, second as AppLovinAdView, fourth as AppLovinAdViewDisplayErrorCode)
            7 -> MaxFullscreenAdImpl.g(target as MaxFullscreenAdImpl, text as Activity, second as Context, fourth as com.applovin.impl.h)
            8 -> MaxFullscreenAdImpl.d(target as MaxFullscreenAdImpl, text as String, second as String, fourth as Activity)
            9 -> com.applovin.impl.privacy.cmp.a_2.g(second as g0_2, fourth as com.applovin.impl.privacy.cmp.a_2.a_3, target as com.applovin.impl.privacy.cmp.a_2, text as FormError)
            10 -> EventServiceImpl.b(target as EventServiceImpl, text as String, second as Map<String, Any?>, fourth as Map<String, Any?>)
            11 -> com.applovin.impl.sdk.c.b(target as com.applovin.impl.sdk.c, text as File, second as com.applovin.impl.sdk.c.c_2, fourth as com.applovin.impl.sdk.c.a_2)
            12 -> {
                val sdk = target as com.applovin.impl.sdk.k_2
                ImageViewUtils.e(text as String, sdk, second as ImageView, fourth as Uri)
            }
            13 -> {
                val request = second as y1_2
                z1_2.a(target as z1_2, text as String, request, fourth as JSONObject)
            }
            14 -> bt.h(target as ts, text as Context, second as vs, fourth as Context)
            // The backend is looked up by the event context's name. Each path finishes by calling
            // callback with null after the critical section has been handed to the guard, or with
            // the error. For example, an unregistered name "cct" logs and reports "Transport
            // backend 'cct' is not registered".
            15 -> {
                val context = text as y2.j_2
                val backendName = context.a
                val callback = second as v2.g
                val event = fourth as y2.i_2
                val scheduler = target as d3.a_2
                val logger = d3.a_2.f
                try {
                    val backend = scheduler.c.a(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.a(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as w2.b_2).a(event)
                        val guard = scheduler.e
                        // The critical section is built from the scheduler, the context and the
                        // event as the backend has decorated it; success is reported only after
                        // guard.k returns.
                        val criticalSection = ca.a_2(scheduler, context, decorated, 5)
                        (guard as f3.i_2).k(criticalSection)
                        callback.a(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.a(e)
                }
            }
            // The arguments are read first. The !! keys exception, information, fatal, buildId and
            // loadingUnits are required: a missing one throws NullPointerException, which goes to
            // the source and ends the branch before anything is recorded for the error. The key
            // reason is optional.
            16 -> {
                val arguments = text as Map<String, Any?>
                val handler = second as Handler
                val source = fourth as TaskCompletionSource<Any?>
                val plugin = target as db.d
                val crashlytics: l5.d
                val exceptionMessage: String
                val reason: String?
                val information: String
                val fatal: Boolean
                try {
                    crashlytics = l5.d.a()
                    exceptionMessage = arguments["exception"]!! as String
                    reason = arguments["reason"] as String?
                    information = arguments["information"]!! as String
                    fatal = arguments["fatal"]!! as Boolean
                    val buildId = arguments["buildId"]!! as String
                    val loadingUnits = arguments["loadingUnits"]!! as List<String>
                    // The build id is written under suffix .0 only when it is non-empty, but the
                    // loading units below are written either way.
                    if (buildId.length > 0) {
                        val core = l5.d.a().a
                        core.p.a.a(p_2(core, "com.crashlytics.flutter.build-id.0", buildId, 1))
                    }
                    // index is raised before it is used, so the units are numbered from 1. For
                    // example, ["a", "b"] gives build-id.1 = "a" and build-id.2 = "b".
                    var index = 0
                    for (loadingUnit in loadingUnits) {
                        index++
                        val instance = l5.d.a()
                        val key = "com.crashlytics.flutter.build-id.$index"
                        val core = instance.a
                        core.p.a.a(p_2(core, key, loadingUnit, 1))
                    }
                } catch (e: Exception) {
                    source.setException(e)
                    return
                }
                val core = crashlytics.a
                try {
                    val error: FlutterError
                    // With exception "Boom" and reason "in layout", the stored reason is "thrown
                    // in layout" and the error message becomes "Boom. Error thrown in layout.";
                    // without a reason the message is just "Boom".
                    if (reason != null) {
                        val thrownReason = "thrown $reason"
                        // The reason is posted to the handler's thread only when plugin.c is set;
                        // it is still recorded on the core either way.
                        if (plugin.c != null) {
                            handler.post(com.unity3d.services.ads.gmascar.managers.a_2(3, plugin, thrownReason))
                        }
                        core.p.a.a(p_2(core, "flutter_error_reason", thrownReason, 0))
                        error = FlutterError("$exceptionMessage. Error thrown $reason.")
                    } else {
                        error = FlutterError(exceptionMessage)
                    }
                    core.p.a.a(p_2(core, "flutter_error_exception", exceptionMessage, 0))
                    val elements = ArrayList<StackTraceElement>()
                    val stackTraceElements = arguments["stackTraceElements"]!!
                    // Entries that db.d.b maps to null are dropped, so the resulting stack trace
                    // can be shorter than the list, and an empty list gives an empty trace.
                    for (entry in stackTraceElements as List<Map<String, String>>) {
                        val element = db.d.b(entry)
                        if (element != null) {
                            elements.add(element)
                        }
                    }
                    error.stackTrace = elements.toTypedArray()
                    if (!information.isEmpty()) {
                        // The information is logged together with the milliseconds elapsed since
                        // core.d.
                        val elapsed = System.currentTimeMillis() - core.d
                        core.p.a.a(p5.n_2(core, elapsed, information, 1))
                    }
                    // Fatal errors are handed to g, and non-fatal ones are queued on the core
                    // through o_2; in both cases the source then completes with null.
                    if (fatal) {
                        com.bumptech.glide.d.g(error)
                    } else {
                        core.p.a.a(o_2(core, error, 1))
                    }
                    source.setResult(null)
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
            17 -> LevelPlayNativeAd.b(target as LevelPlayNativeAd, text as AdapterNativeAdData, second as AdapterNativeAdViewBinder, fourth as AdInfo)
            // Kinds 18 to 21 follow one pattern: if the instance manager does not hold this
            // client, a missing-instance-error is reported and nothing is sent; otherwise a
            // message listing the client, the view and two event values goes out on the named
            // channel, with the callback wrapped as the reply handler.
            18 -> {
                val callback = aa.e(16)
                val client = target as r0_2
                val api = client.a
                val view = text as WebView
                val dontResend = second as Message
                val resend = fourth as Message
                val registrar = api.a
                // d is asked whether the client is registered; the channel call only happens when
                // it is.
                if (!(registrar.c_3 as pb.c).d(client)) {
                    jb.a_2.h("missing-instance-error",
                            "Callback to `WebViewClient.onFormResubmission` failed because native instance was not in the instance manager.",
                            "")
                } else {
                    val codec = registrar.d()
                    ss(registrar.b as wa.f,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission", codec, null)
                            .d(ad.m_2.m(client, view, dontResend, resend), pb.g0_2(callback, 13))
                }
            }
            // Same pattern as kind 18, sending the SSL error handler and error on the
            // onReceivedSslError channel.
            19 -> {
                val callback = aa.e(16)
                val client = target as r0_2
                val api = client.a
                val view = text as WebView
                val handler = second as SslErrorHandler
                val error = fourth as SslError
                val registrar = api.a
                if (!(registrar.c_3 as pb.c).d(client)) {
                    jb.a_2.h("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedSslError` failed because native instance was not in the instance manager.",
                            "")
                } else {
                    val codec = registrar.d()
                    ss(registrar.b as wa.f,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError", codec, null)
                            .d(ad.m_2.m(client, view, handler, error), pb.g0_2(callback, 14))
                }
            }
            // Same pattern, sending the request and its WebResourceError on the
            // onReceivedRequestError channel.
            20 -> {
                val callback = aa.e(16)
                val client = target as r0_2
                val api = client.a
                val view = text as WebView
                val request = second as WebResourceRequest
                val error = fourth as WebResourceError
                val registrar = api.a
                if (!(registrar.c_3 as pb.c).d(client)) {
                    jb.a_2.h("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedRequestError` failed because native instance was not in the instance manager.",
                            "")
                } else {
                    val codec = registrar.d()
                    ss(registrar.b as wa.f,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedRequestError", codec,
                            null).d(ad.m_2.m(client, view, request, error), pb.g0_2(callback, 10))
                }
            }
            // Same pattern, sending the request and the WebResourceResponse on the
            // onReceivedHttpError channel.
            21 -> {
                val callback = aa.e(16)
                val client = target as r0_2
                val api = client.a
                val view = text as WebView
                val request = second as WebResourceRequest
                val response = fourth as WebResourceResponse
                val registrar = api.a
                if (!(registrar.c_3 as pb.c).d(client)) {
                    jb.a_2.h("missing-instance-error",
                            "Callback to `WebViewClient.onReceivedHttpError` failed because native instance was not in the instance manager.",
                            "")
                } else {
                    val codec = registrar.d()
                    ss(registrar.b as wa.f,
                            "dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedHttpError", codec,
                            null).d(ad.m_2.m(client, view, request, response), pb.g0_2(callback, 3))
                }
            }
            // The whole branch is skipped when d2.a_2.b returns true for the class, and any
            // Throwable goes to d2.a_2.a with the class. A dynamic proxy implementing wrapper.e,
            // whose handler wraps the callback, is passed together with the arguments built from
            // the product type and ids to ec.b_2.j, which invokes wrapper.i reflectively.
            22 -> {
                val wrapper = target as r1.k_2
                val callback = text as Runnable
                val productType = second as r1.r_2
                val productIds = fourth as ArrayList<String>
                if (!d2.a_2.b(r1.k_2::class.java)) {
                    try {
                        val proxy = Proxy.newProxyInstance(wrapper.e.classLoader, arrayOf<Class<*>?>(wrapper.e), r1.j_2(wrapper, callback, 0))
                        val args = wrapper.k.a(productType, productIds)
                        val clazz = wrapper.b
                        val method = wrapper.i
                        var client: Any?
                        if (!d2.a_2.b(wrapper)) {
                            try {
                                client = wrapper.a
                            } catch (th: Throwable) {
                                d2.a_2.a(wrapper, th)
                                client = null
                            }
                        } else {
                            client = null
                        }
                        ec.b_2.j(clazz, method, client, args, proxy)
                    } catch (th: Throwable) {
                        d2.a_2.a(r1.k_2::class.java, th)
                    }
                }
            }
            // Like kind 22, except that the callback is wrapped in a one-element array for the
            // proxy handler and nothing is invoked when wrapper.e returns null arguments.
            23 -> {
                val wrapper = target as r1.l_2
                val callback = text as Runnable
                val productType = second as r1.r_2
                val productIds = fourth as ArrayList<String>
                if (!d2.a_2.b(r1.l_2::class.java)) {
                    try {
                        val array = arrayOf<Any?>(callback)
                        val proxy = Proxy.newProxyInstance(wrapper.n.classLoader, arrayOf<Class<*>?>(wrapper.n), r1.j_2(wrapper, array, 1))
                        val args = wrapper.e(productType, productIds)
                        if (args != null) {
                            val clazz = wrapper.b
                            val method = wrapper.v
                            var client: Any?
                            if (!d2.a_2.b(wrapper)) {
                                try {
                                    client = wrapper.a
                                } catch (th: Throwable) {
                                    d2.a_2.a(wrapper, th)
                                    client = null
                                }
                            } else {
                                client = null
                            }
                            ec.b_2.j(clazz, method, client, args, proxy)
                        }
                    } catch (th: Throwable) {
                        d2.a_2.a(r1.l_2::class.java, th)
                    }
                }
            }
            24 -> {
                val writer = target as v5.c
                val userId = (writer.h as AtomicMarkableReference<*>).reference as String?
                val sessionId = text as String
                val store = writer.c_3 as r5.h
                // The user id is written only when the reference holds a non-null string.
                if (userId != null) {
                    store.j(sessionId, userId)
                }
                // Empty custom keys and empty rollouts are skipped, so the store is called only
                // with data; the false flag goes through to store.h as given.
                val customKeys = second as Map<String, String>
                if (!customKeys.isEmpty()) {
                    store.h(sessionId, customKeys, false)
                }
                val rollouts = fourth as List<Any?>
                if (!rollouts.isEmpty()) {
                    store.i(sessionId, rollouts)
                }
            }
            else -> {
                // The tapped view's tree and text are turned into features and classified. The
                // first prediction is recorded for pathId, and any label other than "other" is
                // also passed to x1.a_2.j. A null feature set or null prediction array ends the
                // work silently.
                val viewTree = target as JSONObject
                val buttonText = text as String
                val listener = fourth as x1.f
                val pathId = second as String
                if (!d2.a_2.b(x1.f::class.java)) {
                    try {
                        try {
                            // Lowercasing uses the device's default locale, so the same app name
                            // can lower-case differently from one locale to another.
                            val appName = l0_2.n(u_2.a()).lowercase(Locale.getDefault())
                            val features = x1.a_2.c(appName, viewTree)
                            val processedText = x1.a_2.e(buttonText, listener.d, appName)
                            if (features != null) {
                                // Only predictions[0] is read, matching the single feature row and
                                // text passed in.
                                val predictions = u1.d.f(2, arrayOf(features), arrayOf<String?>(processedText))
                                if (predictions != null) {
                                    val event = predictions[0]
                                    x1.b_2.a(pathId, event)
                                    if (event != "other") {
                                        x1.a_2.j(event, buttonText, features)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // classification failures are ignored
                        }
                    } catch (th: Throwable) {
                        // Errors are handled in two layers: exceptions are dropped by the inner
                        // catch, while other Throwables reach d2.a_2.a with the class.
                        d2.a_2.a(x1.f::class.java, th)
                    }
                }
            }
        }
    }
}
