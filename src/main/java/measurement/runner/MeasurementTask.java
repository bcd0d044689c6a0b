/*
 * Packs many small background jobs into one Runnable: the integer kind picks a branch of run(),
 * and target and payload hold the objects that branch works on. Most kinds hand a prepared
 * argument to another object's method on whichever thread runs the task. These cover consent and
 * session updates, service-connection callbacks, queue draining for two executors, app set ID
 * storage and JavaScript evaluation in a WebView. Kind 14 runs initialize(), which sets up the
 * measurement components in a fixed order, counts each against an expected total, then applies
 * consent defaults, persists identifiers and schedules uploads or trigger fetches. The typed
 * constructors fix kind for one branch, while the generic ones take it as an argument, so a caller
 * must pair kind with matching target and payload types or run() fails with a ClassCastException.
 */
package measurement.runner;

import a0.a0_2;

import ae.d0;

import android.app.Activity;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import c4.f;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler;
import com.facebook.internal.e;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.l0_2;
import com.google.android.gms.internal.ads.ho;
import com.google.android.gms.internal.measurement.m0_2;
import com.google.android.gms.internal.measurement.t8;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.y_2;
import com.google.android.gms.internal.measurement.z_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import k5.k_2;

import m4.a2_2;
import m4.b2_2;
import m4.b3_2;
import m4.c1;
import m4.d1_2;
import m4.d4_2;
import m4.e1;
import m4.e2_2;
import m4.e3_2;
import m4.f3_2;
import m4.g;
import m4.g0_2;
import m4.g3_2;
import m4.i4_2;
import m4.j0_2;
import m4.j3_2;
import m4.k4_2;
import m4.l1_2;
import m4.m2_2;
import m4.n1_2;
import m4.n2_2;
import m4.n3_2;
import m4.o0_2;
import m4.o1_2;
import m4.o_2;
import m4.p_2;
import m4.q0_2;
import m4.q_2;
import m4.r3_2;
import m4.s2_2;
import m4.u1_2;
import m4.v0_2;
import m4.v2_2;
import m4.w0_2;
import m4.w1_2;
import m4.x1_2;
import m4.z1_2;

import mc.t_2;

import n0.m_2;

import o3.j_2;
import o3.l_2;

import r3.b0_2;

import xd.v_2;

import y0.r0_2;

import zc.n_2;

/**
 * Runnable that performs one of several tasks, selected by {@code kind}.
 */
public final class MeasurementTask implements Runnable {

    /**
     * Picks the branch of run(): values 0 to 28 have their own case, and any other value takes the
     * default binder-connection branch.
     */
    public final int kind;

    /**
     * The object a branch acts on; run() casts it to the type that kind expects without checking
     * first.
     */
    public final Object target;

    /**
     * Argument for the branch. It is not final because kinds 3 and 11 overwrite it with the
     * runnable now executing, and drainQueue clears it after each task so toString can tell
     * running from idle.
     */
    public Object payload;

    /**
     * Generic constructor: the caller chooses kind and must pass a target and payload of the types
     * that kind's case casts to.
     */
    public MeasurementTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Builds and starts the measurement components owned by target, using the init parameters in
     * payload. Several components refuse a second start through their c_3 flag and bump the shared
     * counter C, which is checked against A once setup is done. The method must therefore run at
     * most once per target.
     */
    private void initialize() {
        o1_2 measurement = (o1_2) this.target;
        l1_2 worker = measurement.g;
        // The worker is passed to o1_2.l and its r() runs before any component is built; every log
        // write below is preceded by the same o1_2.l call on its logger.
        o1_2.l(worker);
        worker.r();
        g config = measurement.d;
        // Each component is constructed and has u() or t() called before it is stored on
        // measurement, so a field never holds an instance that skipped that call.
        q_2 primaryComponent = new q_2(measurement);
        primaryComponent.u();
        measurement.s = primaryComponent;
        qa.d initParams = (qa.d) this.payload;
        u0_2 initData = (u0_2) initParams.e;
        // A missing u0_2 gives 0 to the o0_2 constructor instead of failing.
        long initDataValue = initData == null ? 0L : initData.a;
        long initParamsValue = initParams.a;
        o0_2 identity = new o0_2(measurement, initParamsValue, initDataValue);
        identity.t();
        measurement.t = identity;
        q0_2 secondaryComponent = new q0_2(measurement);
        secondaryComponent.t();
        measurement.q = secondaryComponent;
        g3_2 serviceClient = new g3_2(measurement);
        serviceClient.t();
        measurement.r = serviceClient;
        i4_2 utils = measurement.i;
        // The c_3 flag blocks a second start. It is set only after the random id is stored and C
        // is incremented, so a failure partway through leaves it false.
        if (utils.c_3) {
            throw new IllegalStateException("Can't initialize twice");
        }
        utils.r();
        // The id comes from SecureRandom, and a zero draw is drawn again before the value is
        // stored in e_2.
        Random random = new SecureRandom();
        long randomId = random.nextLong();
        if (randomId == 0L) {
            randomId = random.nextLong();
            if (randomId == 0L) {
                w0_2 utilsLog = ((o1_2) utils.b).f;
                o1_2.l(utilsLog);
                utilsLog.j.b("Utils falling back to Random for random id");
            }
        }
        utils.e_2.set(randomId);
        o1_2 utilsOwner = (o1_2) utils.b;
        // Each inline start-up step in this method increments the shared counter C once; the total
        // is compared with A after all components are set up.
        utilsOwner.C.incrementAndGet();
        utils.c_3 = true;
        d1_2 prefs = measurement.e;
        if (prefs.c_3) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // has_been_opened is written as true right away, but s keeps the value read before that
        // write, so s is false during the first run that gets here and true in later runs.
        prefs.d = ((o1_2) prefs.b).a.getSharedPreferences("com.google.android.gms.measurement.prefs", Context.MODE_PRIVATE);
        boolean hasBeenOpened = prefs.d.getBoolean("has_been_opened", false);
        prefs.s = hasBeenOpened;
        if (!hasBeenOpened) {
            SharedPreferences.Editor edit = prefs.d.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        long max = Math.max(0L, ((Long) g0_2.d_3.a(null)).longValue()); // Ensure zero or positive
        // The health monitor keeps its state under three keys that share the health_monitor
        // prefix. Its a is the clamped maximum from g0_2.d_3, and b0_2.b is passed whether that
        // maximum is positive.
        ho healthMonitor = new ho();
        healthMonitor.e = prefs;
        b0_2.e("health_monitor");
        b0_2.b(max > 0L);
        healthMonitor.b = "health_monitor:start";
        healthMonitor.c = "health_monitor:count";
        healthMonitor.d_3 = "health_monitor:value";
        healthMonitor.a = max;
        prefs.f = healthMonitor;
        ((o1_2) prefs.b).C.incrementAndGet();
        prefs.c_3 = true;
        o0_2 appIdentity = measurement.t;
        if (appIdentity.c_3) {
            throw new IllegalStateException("Can't initialize twice");
        }
        o1_2 identityOwner = (o1_2) appIdentity.b;
        w0_2 versionLog = identityOwner.f;
        o1_2.l(versionLog);
        Long sdkVersion = appIdentity.k;
        Long dynamiteVersion = appIdentity.j;
        versionLog.o.d(sdkVersion, dynamiteVersion, "sdkVersion bundled with app, dynamiteVersion");
        Context context = identityOwner.a;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        w0_2 identityLog = identityOwner.f;
        // installerPackageName keeps unknown only when the lookup throws IllegalArgumentException.
        // A null result becomes manual_install, and com.android.vending becomes an empty string.
        String installerPackageName = "unknown";
        int versionCode;
        String versionName;
        String appName;
        // Without a PackageManager, versionCode is Integer.MIN_VALUE and both names are Unknown,
        // so later code sees fixed placeholder values instead of nulls.
        if (packageManager == null) {
            o1_2.l(identityLog);
            v0_2 appId = w0_2.z(packageName);
            identityLog.g.c(appId, "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
            versionName = "Unknown";
            appName = "Unknown";
        } else {
            versionName = "Unknown";
            try {
                installerPackageName = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException unused) {
                o1_2.l(identityLog);
                v0_2 appId = w0_2.z(packageName);
                identityLog.g.c(appId, "Error retrieving app installer package name. appId");
            }
            if (installerPackageName == null) {
                installerPackageName = "manual_install";
            } else if ("com.android.vending".equals(installerPackageName)) {
                installerPackageName = "";
            }
            appName = "Unknown";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    // An empty or null application label falls back to Unknown. versionName is
                    // copied as is and may be null when the package declares none.
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = TextUtils.isEmpty(applicationLabel) ? "Unknown" : applicationLabel.toString();
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                    versionName = "Unknown";
                    appName = "Unknown";
                }
            } catch (PackageManager.NameNotFoundException unused) {
                o1_2.l(identityLog);
                v0_2 appId = w0_2.z(packageName);
                identityLog.g.d(appId, appName, "Error retrieving package info. appId, appName");
                versionCode = Integer.MIN_VALUE;
            }
        }
        appIdentity.d = packageName;
        appIdentity.g = installerPackageName;
        appIdentity.e = versionName;
        appIdentity.f = versionCode;
        appIdentity.h = appName;
        appIdentity.i = 0L;
        // g() returns a state code that only chooses the log message here: 0 means enabled, and 1,
        // 3, 4, 6, 7 and 8 each have their own reason. Any other value, 2 and 5 included, logs
        // both a generic disabled line and an invalid-state error.
        int scionState = identityOwner.g();
        if (scionState == 0) {
            o1_2.l(identityLog);
            identityLog.o.b("App measurement collection enabled");
        } else if (scionState == 1) {
            o1_2.l(identityLog);
            identityLog.m.b("App measurement deactivated via the manifest");
        } else if (scionState == 3) {
            o1_2.l(identityLog);
            identityLog.m.b("App measurement disabled by setAnalyticsCollectionEnabled(false)");
        } else if (scionState == 4) {
            o1_2.l(identityLog);
            identityLog.m.b("App measurement disabled via the manifest");
        } else if (scionState == 6) {
            o1_2.l(identityLog);
            identityLog.l.b("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
        } else if (scionState == 7) {
            o1_2.l(identityLog);
            identityLog.m.b("App measurement disabled via the global data collection setting");
        } else if (scionState == 8) {
            o1_2.l(identityLog);
            identityLog.m.b("App measurement disabled due to denied storage consent");
        } else {
            o1_2.l(identityLog);
            identityLog.m.b("App measurement disabled");
            o1_2.l(identityLog);
            identityLog.h.b("Invalid scion state in identity");
        }
        // o starts as an empty string, so it is never null even when b2_2.b throws
        // IllegalStateException or returns an empty value.
        appIdentity.o = "";
        try {
            String googleAppId = b2_2.b(context, identityOwner.p);
            appIdentity.o = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            if (scionState == 0) {
                o1_2.l(identityLog);
                identityLog.o.d(appIdentity.d, appIdentity.o, "App measurement enabled for app package, google app id");
            }
        } catch (IllegalStateException e) {
            o1_2.l(identityLog);
            v0_2 appId = w0_2.z(packageName);
            identityLog.g.d(appId, e, "Fetching Google App Id failed with exception. appId");
        }
        List<String> safelistedEvents = null;
        appIdentity.l = null;
        g identityConfig = identityOwner.d;
        b0_2.e("analytics.safelisted_events");
        // The metadata entry analytics.safelisted_events holds a resource id, not the event names;
        // the names come from the string array that id points to. A null bundle or a missing key
        // leaves the list null.
        BaseBundle bundle = identityConfig.C();
        o1_2 configOwner = (o1_2) identityConfig.b;
        Integer arrayResId;
        if (bundle == null) {
            w0_2 metadataLog = configOwner.f;
            o1_2.l(metadataLog);
            metadataLog.g.b("Failed to load metadata: Metadata bundle is null");
            arrayResId = null;
        } else if (bundle.containsKey("analytics.safelisted_events")) {
            arrayResId = bundle.getInt("analytics.safelisted_events");
        } else {
            arrayResId = null;
        }
        if (arrayResId != null) {
            try {
                String[] stringArray = configOwner.a.getResources().getStringArray(arrayResId);
                if (stringArray != null) {
                    safelistedEvents = Arrays.asList(stringArray);
                }
            } catch (Resources.NotFoundException e) {
                w0_2 metadataLog = configOwner.f;
                o1_2.l(metadataLog);
                metadataLog.g.c(e, "Failed to load string array from metadata: resource not found");
            }
        }
        // The safelist is only applied when it is missing or every entry is valid
        safelistCheck:
        {
            // Worked cases: if the second of three names fails eventUtils.r0, l stays null. An
            // empty list also leaves l null, after a log. A null list reaches the assignment and
            // stores null.
            if (safelistedEvents != null) {
                if (safelistedEvents.isEmpty()) {
                    o1_2.l(identityLog);
                    identityLog.l.b("Safelisted event list is empty. Ignoring");
                    break safelistCheck;
                }
                for (String eventName : safelistedEvents) {
                    i4_2 eventUtils = identityOwner.i;
                    o1_2.j(eventUtils);
                    if (!eventUtils.r0("safelisted event", eventName)) {
                        break safelistCheck;
                    }
                }
            }
            appIdentity.l = safelistedEvents;
        }
        if (packageManager != null) {
            // n records 1 or 0 from y3.b_2.d(context), and it is 0 whenever the PackageManager was
            // missing.
            appIdentity.n = y3.b_2.d(context) ? 1 : 0;
        } else {
            appIdentity.n = 0;
        }
        ((o1_2) appIdentity.b).C.incrementAndGet();
        appIdentity.c_3 = true;
        // The job component follows the same pattern as the utils, prefs and identity steps above:
        // a c_3 guard, the JobScheduler system service, then a C increment.
        s2_2 jobComponent = new s2_2(measurement);
        jobComponent.t();
        measurement.u = jobComponent;
        if (jobComponent.c_3) {
            throw new IllegalStateException("Can't initialize twice");
        }
        jobComponent.d = (JobScheduler) ((o1_2) jobComponent.b).a.getSystemService("jobscheduler");
        ((o1_2) jobComponent.b).C.incrementAndGet();
        jobComponent.c_3 = true;
        w0_2 mainLog = measurement.f;
        o1_2.l(mainLog);
        config.w();
        m4.u0_2 infoLog = mainLog.m;
        infoLog.c(133005L, "App measurement initialized, version");
        o1_2.l(mainLog);
        infoLog.b("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugPackage = identity.x();
        // utils.Q compares the package from identity.x() with config.d to decide whether to log
        // how to turn faster debug logging off or how to turn it on.
        if (utils.Q(debugPackage, config.d)) {
            o1_2.l(mainLog);
            infoLog.b("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
        } else {
            o1_2.l(mainLog);
            infoLog.b("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(debugPackage)));
        }
        o1_2.l(mainLog);
        m4.u0_2 debugLog = mainLog.n;
        debugLog.b("Debug-level message logging enabled");
        // A holds how many components are expected to start and C how many did. A mismatch is only
        // logged, and v is set to true either way.
        int expectedCount = measurement.A;
        AtomicInteger initializedCount = measurement.C;
        int actualCount = initializedCount.get();
        m4.u0_2 errorLog = mainLog.g;
        if (expectedCount != actualCount) {
            o1_2.l(mainLog);
            errorLog.d(measurement.A, initializedCount.get(), "Not all components initialized");
        }
        measurement.v = true;
        l1_2 workerThread = measurement.g;
        o1_2.l(workerThread);
        workerThread.r();
        o1_2.i(measurement.u);
        // A job state of 2 asks for an upload schedule; g0_2.Q0 together with utils.L() == 1 asks
        // for trigger handling. Either one registers a single exported receiver for both the
        // triggers and the batches actions. The upload is scheduled only in the first case, using
        // the delay from g0_2.C.
        int jobState = measurement.u.w();
        t8.a();
        boolean triggersEnabled = config.B(null, g0_2.Q0);
        boolean scheduleUpload = jobState == 2;
        boolean registerReceiver = false;
        if (triggersEnabled) {
            utils.r();
            registerReceiver = utils.L() == 1L;
        }
        if (registerReceiver || scheduleUpload) {
            utils.r();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
            intentFilter.addAction("com.google.android.gms.measurement.BATCHES_AVAILABLE");
            e receiver = new e(8, utilsOwner, false);
            ContextCompat.registerReceiver(utilsOwner.a, receiver, intentFilter, ContextCompat.RECEIVER_EXPORTED);
            w0_2 receiverLog = utilsOwner.f;
            o1_2.l(receiverLog);
            receiverLog.n.b("Registered app receiver");
            if (scheduleUpload) {
                o1_2.i(measurement.u);
                measurement.u.v((Long) g0_2.C.a(null));
            }
        }
        // consent starts as the stored a2_2 from prefs and is replaced by manifest defaults only
        // when those apply.
        a2_2 consent = prefs.y();
        x1_2 adStorage = config.G("google_analytics_default_allow_ad_storage", false);
        x1_2 analyticsStorage = config.G("google_analytics_default_allow_analytics_storage", false);
        x1_2 uninitialized = x1_2.UNINITIALIZED;
        z1_2 analyticsStorageType = z1_2.ANALYTICS_STORAGE;
        n2_2 frontend = measurement.m;
        a2_2 defaultConsent;
        // Manifest defaults for ad and analytics storage are applied at source -10 when either one
        // is set and a2_2.l accepts -10 against the stored consent_source, which reads 100 when
        // absent. Otherwise, if the app id is not empty and the stored source is 0, 10, 30 or 40,
        // a fresh a2_2 at -10 goes to N with false instead.
        if ((adStorage != uninitialized || analyticsStorage != uninitialized)
                && a2_2.l(-10, prefs.v().getInt("consent_source", 100))) {
            EnumMap<z1_2, x1_2> storageMap = new EnumMap<>(z1_2.class);
            storageMap.put(z1_2.AD_STORAGE, adStorage);
            storageMap.put(analyticsStorageType, analyticsStorage);
            defaultConsent = new a2_2(storageMap, -10);
        } else {
            if (!TextUtils.isEmpty(measurement.q().y())) {
                int consentSource = consent.b;
                if (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 40) {
                    o1_2.k(frontend);
                    frontend.N(new a2_2(-10), false);
                }
            }
            defaultConsent = null;
        }
        // Defaults built above are passed to N with true and also become the consent that
        // frontend.v receives.
        if (defaultConsent != null) {
            o1_2.k(frontend);
            frontend.N(defaultConsent, true);
            consent = defaultConsent;
        }
        o1_2.k(frontend);
        frontend.v(consent);
        prefs.r();
        // dmaSource is the source number of the stored DMA settings string; p_2.b parses it even
        // when the key is absent.
        int dmaSource = p_2.b(prefs.v().getString("dma_consent_settings", null)).a;
        x1_2 adPersonalization = config.G("google_analytics_default_allow_ad_personalization_signals", true);
        m4.u0_2 verboseLog = mainLog.o;
        if (adPersonalization != uninitialized) {
            o1_2.l(mainLog);
            verboseLog.c(adPersonalization, "Default ad personalization consent from Manifest");
        }
        // DMA consent comes from one of three sources, tried in order. First, a manifest
        // ad_user_data default at source -10. Next, if there is an app id and the stored source is
        // 0 or 30, an all-null p_2 at -10. Last, if there is no app id, the init data's consent
        // bundle at source 30, used only when a2_2.l allows 30 over the stored source and at least
        // one entry is not UNINITIALIZED.
        x1_2 adUserData = config.G("google_analytics_default_allow_ad_user_data", true);
        if (adUserData != uninitialized && a2_2.l(-10, dmaSource)) {
            o1_2.k(frontend);
            EnumMap<z1_2, x1_2> userDataMap = new EnumMap<>(z1_2.class);
            userDataMap.put(z1_2.AD_USER_DATA, adUserData);
            frontend.M(new p_2(userDataMap, -10, null, null), true);
        } else if (!TextUtils.isEmpty(measurement.q().y()) && (dmaSource == 0 || dmaSource == 30)) {
            o1_2.k(frontend);
            frontend.M(new p_2((Boolean) null, -10, (Boolean) null, (String) null), true);
        } else if (TextUtils.isEmpty(measurement.q().y())) {
            u0_2 initialData = (u0_2) initParams.e;
            if (initialData != null) {
                Bundle consentBundle = initialData.d;
                if (consentBundle != null && a2_2.l(30, dmaSource)) {
                    p_2 dmaConsent = p_2.c(30, consentBundle);
                    boolean hasSetting = false;
                    for (Object setting : dmaConsent.e.values()) {
                        if ((x1_2) setting != uninitialized) {
                            hasSetting = true;
                            break;
                        }
                    }
                    if (hasSetting) {
                        o1_2.k(frontend);
                        frontend.M(dmaConsent, true);
                    }
                }
            }
        }
        // A null google_analytics_tcf_data_enabled counts as enabled, so only an explicit false
        // skips the TCF listener.
        Boolean tcfEnabled = config.D("google_analytics_tcf_data_enabled");
        o1_2 frontendOwner = (o1_2) frontend.b;
        if (tcfEnabled == null || tcfEnabled) {
            o1_2.l(mainLog);
            debugLog.b("TCF client enabled.");
            o1_2.k(frontend);
            frontend.r();
            w0_2 tcfLog = frontendOwner.f;
            o1_2.l(tcfLog);
            tcfLog.n.b("Register tcfPrefChangeListener.");
            // SharedPreferences holds registered listeners only weakly, so the listener is kept in
            // frontend.v. v and w are created together only when v is null, which keeps a single
            // listener instance.
            if (frontend.v == null) {
                frontend.w = new e2_2(frontend, frontendOwner, 2);
                frontend.v = new m2_2(frontend);
            }
            d1_2 frontendPrefs = frontendOwner.e;
            o1_2.j(frontendPrefs);
            frontendPrefs.w().registerOnSharedPreferenceChangeListener(frontend.v);
            o1_2.k(frontend);
            frontend.x();
        }
        c1 firstOpen = prefs.g;
        // First open is written only when the stored value is 0, using measurement.D, so later
        // launches keep the original time; a GMP app id change below overwrites it.
        long storedFirstOpen = firstOpen.a();
        long startTime = measurement.D;
        if (storedFirstOpen == 0L) {
            o1_2.l(mainLog);
            verboseLog.c(startTime, "Persisting first open");
            firstOpen.b(startTime);
        }
        o1_2.k(frontend);
        n1_2 sessionState = frontend.s;
        // When both d() and c() hold on the session state, the x preference is reset with null.
        if (sessionState.d() && sessionState.c()) {
            d1_2 sessionPrefs = sessionState.a.e;
            o1_2.j(sessionPrefs);
            sessionPrefs.x.s(null);
        }
        // When h() is false nothing is persisted. If c() is true, the method only logs missing
        // permissions, missing receiver or service registration (skipped when y3.c.a(...).i() or
        // config.u() is true) and that uploading is not possible.
        if (!measurement.h()) {
            if (measurement.c()) {
                if (!utils.N("android.permission.INTERNET")) {
                    o1_2.l(mainLog);
                    errorLog.b("App is missing INTERNET permission");
                }
                if (!utils.N("android.permission.ACCESS_NETWORK_STATE")) {
                    o1_2.l(mainLog);
                    errorLog.b("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = measurement.a;
                if (!y3.c.a(appContext).i() && !config.u()) {
                    if (!i4_2.g0(appContext)) {
                        o1_2.l(mainLog);
                        errorLog.b("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!i4_2.K(appContext)) {
                        o1_2.l(mainLog);
                        errorLog.b("AppMeasurementService not registered/enabled");
                    }
                }
                o1_2.l(mainLog);
                errorLog.b("Uploading is not possible. App measurement disabled");
            }
        } else {
            // If h() is true and the app id is set, a change from the stored gmp_app_id wipes the
            // prefs file, then runs n().v(), r.z(), r.x(), records a new first-open time and
            // clears the h preference. The current id is stored even when unchanged. Example:
            // stored A with current B wipes the file; an empty stored id with current B only
            // stores B.
            boolean appIdEmpty = TextUtils.isEmpty(measurement.q().y());
            r0_2 cachedIdPref = prefs.h;
            if (!appIdEmpty) {
                String currentAppId = measurement.q().y();
                prefs.r();
                String storedAppId = prefs.v().getString("gmp_app_id", null);
                boolean currentEmpty = TextUtils.isEmpty(currentAppId);
                boolean storedEmpty = TextUtils.isEmpty(storedAppId);
                if (!currentEmpty && !storedEmpty) {
                    b0_2.h(currentAppId);
                    if (!currentAppId.equals(storedAppId)) {
                        o1_2.l(mainLog);
                        infoLog.b("Rechecking which service to use due to a GMP App Id change");
                        prefs.r();
                        prefs.r();
                        Boolean measurementEnabled;
                        // measurement_enabled is read before the clear and written back
                        // afterwards. contains is checked first so an absent flag stays absent
                        // rather than being written as the true default.
                        if (prefs.v().contains("measurement_enabled")) {
                            measurementEnabled = prefs.v().getBoolean("measurement_enabled", true);
                        } else {
                            measurementEnabled = null;
                        }
                        SharedPreferences.Editor edit = prefs.v().edit();
                        edit.clear();
                        edit.apply();
                        if (measurementEnabled != null) {
                            prefs.r();
                            SharedPreferences.Editor enabledEdit = prefs.v().edit();
                            enabledEdit.putBoolean("measurement_enabled", measurementEnabled);
                            enabledEdit.apply();
                        }
                        measurement.n().v();
                        measurement.r.z();
                        measurement.r.x();
                        firstOpen.b(startTime);
                        cachedIdPref.s(null);
                    }
                }
                String appIdToStore = measurement.q().y();
                prefs.r();
                SharedPreferences.Editor edit = prefs.v().edit();
                edit.putString("gmp_app_id", appIdToStore);
                edit.apply();
            }
            // Without analytics storage consent, the cached h value is cleared before it is
            // copied, so frontend.h is set to null.
            if (!prefs.y().i(analyticsStorageType)) {
                cachedIdPref.s(null);
            }
            o1_2.k(frontend);
            String cachedId = cachedIdPref.q();
            frontend.h.set(cachedId);
            // Loading the class by name only tests whether it is on the class path; when it is
            // not, any stored rollouts value in w is logged and cleared.
            try {
                utilsOwner.a.getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
            } catch (ClassNotFoundException unused) {
                r0_2 rolloutsPref = prefs.w;
                if (!TextUtils.isEmpty(rolloutsPref.q())) {
                    o1_2.l(mainLog);
                    mainLog.j.b("Remote config removed with active feature rollouts");
                    rolloutsPref.s(null);
                }
            }
            if (!TextUtils.isEmpty(measurement.q().y())) {
                boolean collectionEnabled = measurement.c();
                SharedPreferences sharedPreferences = prefs.d;
                // deferred_analytics_collection is written only when the key is absent and
                // config.E() is false, and it stores the opposite of the collection flag; a null
                // prefs file counts as absent.
                if ((sharedPreferences == null ? true : !sharedPreferences.contains("deferred_analytics_collection")) && !config.E()) {
                    prefs.A(!collectionEnabled);
                }
                if (collectionEnabled) {
                    o1_2.k(frontend);
                    frontend.D();
                }
                n3_2 sessionManager = measurement.h;
                o1_2.k(sessionManager);
                sessionManager.f.B();
                measurement.o().v(new AtomicReference<>());
                measurement.o().w(prefs.z.f());
            }
        }
        t8.a();
        if (config.B(null, g0_2.Q0)) {
            utils.r();
            if (utils.L() == 1L) {
                // Example: if g0_2.x0 yields 60 and the device booted 20,000 ms ago, bootDelay
                // falls between 60,000 and 64,999, so delay is 40,000 to 44,999 ms and is logged.
                // Once uptime passes bootDelay, the 500 ms floor applies and nothing is logged.
                // The random part spreads fetches over up to 5 seconds.
                long bootDelay = ((Integer) g0_2.x0.a(null)).intValue() * 1000L + new Random().nextInt(5000);
                long delay = Math.max(500L, bootDelay - SystemClock.elapsedRealtime());
                if (delay > 500L) {
                    o1_2.l(mainLog);
                    verboseLog.c(delay, "Waiting to fetch trigger URIs until some time after boot. Delay in millis");
                }
                o1_2.k(frontend);
                frontend.r();
                // The trigger-fetch e2_2 is created only when m is null, then reused and given the
                // computed delay through b.
                if (frontend.m == null) {
                    frontend.m = new e2_2(frontend, frontendOwner, 0);
                }
                frontend.m.b(delay);
            }
        }
        // p is set to true as the final step, after all the other prefs writes above.
        prefs.p.b(true);
    }

    /**
     * Runs the queued runnables of the k_2 in target on the calling thread until its queue is
     * empty. State c uses 1 for idle and 4 for running, as toString reads them. Checking and
     * setting c under the queue lock lets only one caller drain at a time, and d counts each time
     * a caller takes over.
     */
    public void drainQueue() {
        boolean hasSetRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                ArrayDeque queue = ((k_2) this.target).b;
                synchronized (queue) {
                    if (!hasSetRunning) {
                        k_2 executor = (k_2) this.target;
                        if (executor.c == 4) {
                            // Another worker is already running the queue
                            return;
                        }
                        executor.d += 1L;
                        executor.c = 4;
                        hasSetRunning = true;
                    }
                    // The next runnable is taken while the lock is still held, and an empty queue
                    // sets c back to 1 under the same lock, so any check of c under that lock
                    // reads idle only once nothing is queued.
                    this.payload = (Runnable) ((k_2) this.target).b.poll();
                    if (this.payload == null) {
                        ((k_2) this.target).c = 1;
                        return;
                    }
                }
                // Thread.interrupted clears the flag before each task, so an interrupt left by one
                // task does not reach the next; whether any was seen is remembered and restored in
                // the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    ((Runnable) this.payload).run();
                } catch (RuntimeException e) {
                    // A RuntimeException from one task is logged and the loop goes on; an Error
                    // escapes to run(), which resets the state.
                    k_2.f.log(Level.SEVERE, "Exception while executing runnable " + this.payload, e);
                } finally {
                    // payload is cleared after each task so toString shows the executor state
                    // instead of a finished runnable.
                    this.payload = null;
                }
            }
        } finally {
            // Restore the interrupt flag cleared while running tasks
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 forwards one event string to the buffer's sink, or keeps it in pending
                // while no sink is set, so events sent early are not lost.
                EventBuffer buffer = (EventBuffer) this.target;
                wa.g sink = buffer.sink;
                String event = (String) this.payload;
                if (sink == null) {
                    buffer.pending.add(event);
                } else {
                    sink.a(event);
                }
                return;
            }
            case 1: {
                EventBuffer buffer = (EventBuffer) this.target;
                wa.g currentSink = buffer.sink;
                wa.g newSink = (wa.g) this.payload;
                // Kind 1 installs a new sink, replays the pending events to it in order, then
                // clears them. Passing the current sink again changes nothing and leaves pending
                // as it is.
                if (newSink != currentSink) {
                    buffer.sink = newSink;
                    for (Object event : buffer.pending) {
                        buffer.sink.a(event);
                    }
                    buffer.pending.clear();
                }
                return;
            }
            case 2: {
                // Kind 2 completes the TaskCompletionSource in target with an app set ID. A stored
                // id is reused unless it is missing or expired; otherwise a new random UUID is
                // generated and stored.
                Context context = (Context) ((f) this.payload).b;
                String appSetId = f.R(context).getString("app_set_id", null);
                long lastUsedTime = f.R(context).getLong("app_set_id_last_used_time", -1);
                // An id expires 390 days after its last use, which is 33,696,000,000 ms. A missing
                // last-used time gives -1, and since the current time exceeds -1 the id is
                // regenerated.
                long expiresAt = lastUsedTime != -1 ? lastUsedTime + TimeUnit.DAYS.toMillis(390) : -1;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                if (appSetId == null || System.currentTimeMillis() > expiresAt) {
                    String generatedId = UUID.randomUUID().toString();
                    try {
                        // Both writes use commit rather than apply so a failed write can be
                        // detected; it raises c4.e, which fails the task instead of setting a
                        // result.
                        if (!context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().putString("app_set_id", generatedId).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", "Failed to store app set ID generated for App " + packageName);
                            throw new c4.e("Failed to store the app set ID.");
                        }
                        // f.S(context) runs on both paths before the result is set, and a c4.e
                        // from it fails the task.
                        f.S(context);
                        SharedPreferences sharedPreferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!sharedPreferences.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet", "Failed to store app set ID creation time for App " + packageName);
                            throw new c4.e("Failed to store the app set ID creation time.");
                        }
                        appSetId = generatedId;
                    } catch (c4.e e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                } else {
                    try {
                        f.S(context);
                    } catch (c4.e e) {
                        taskCompletionSource.setException(e);
                        return;
                    }
                }
                taskCompletionSource.setResult(new AppSetIdInfo(appSetId, AppSetIdInfo.SCOPE_APP));
                return;
            }
            case 3: {
                // Kind 3 runs its payload, then keeps taking runnables from the ce.g dispatcher
                // through k() until none are left. A Throwable from any task goes to xd.b0_2.q and
                // does not stop the loop.
                int ranCount = 0;
                while (true) {
                    try {
                        ((Runnable) this.payload).run();
                    } catch (Throwable th) {
                        xd.b0_2.q(dd.k_2.a, th);
                    }
                    ce.g dispatcher = (ce.g) this.target;
                    Runnable next = dispatcher.k();
                    if (next == null) {
                        return;
                    }
                    this.payload = next;
                    // After 16 tasks, yield to the dispatcher if it asks for it
                    if (++ranCount >= 16) {
                        // ranCount counts fetched tasks and is never reset, so once it reaches 16
                        // isDispatchNeeded is asked after every task. On a yes, this same object,
                        // already holding the next payload, is handed to dispatch and the loop
                        // ends.
                        v_2 baseDispatcher = dispatcher.b;
                        if (baseDispatcher.isDispatchNeeded(dispatcher)) {
                            baseDispatcher.dispatch(dispatcher, this);
                            return;
                        }
                    }
                }
            }
            // Kind 4 hands the Activity in payload to the c field of the r9.a_2 target.
            case 4:
                ((r9.a_2) this.target).c.a((Activity) this.payload);
                return;
            case 5: {
                // Kind 5 calls g on the continuation, passing the target and n_2.a.
                fe.f continuation = (fe.f) this.payload;
                n_2 unit = n_2.a;
                ((fe.e) continuation).g((fe.b_2) this.target, unit);
                return;
            }
            case 6: {
                // Kind 6 sets the d flag of a0_2.a() and sets b to true on the g0.e state. It then
                // removes the payload listener from the view's tree observer and clears that
                // state's a collection.
                a0_2 tracker = a0_2.a();
                m_2.a();
                tracker.d.set(true);
                ((g0.e) ((g0.d) this.target).c).b = true;
                View view = ((g0.d) this.target).b;
                g0.d listener = (g0.d) this.payload;
                view.getViewTreeObserver().removeOnDrawListener(listener);
                ((g0.e) ((g0.d) this.target).c).a.clear();
                return;
            }
            case 7: {
                // Kind 7 wraps payload's AtomicReference d in a t7.c and passes it, with a new
                // k7.b_2, to the target's a method.
                AtomicReference reference = ((h4.m_2) this.payload).d;
                t7.c getter = new t7.c(reference, 15);
                k7.b_2 settings = new k7.b_2(20);
                ((h4.k_2) this.target).a(getter, settings);
                return;
            }
            case 8: {
                WebView webView = (h4.p_2) this.target;
                String script = (String) this.payload;
                boolean evaluateSupported;
                // Kind 8 probes once per process, under the h4.a0_2 class lock, whether
                // evaluateJavascript works by running an empty function; an IllegalStateException
                // caches false. Later tasks reuse the cached Boolean, and when it is false the
                // script runs through loadUrl with a javascript: prefix.
                synchronized (h4.a0_2.class) {
                    if (h4.a0_2.a == null) {
                        try {
                            webView.evaluateJavascript("(function(){})()", null);
                            h4.a0_2.a = Boolean.TRUE;
                        } catch (IllegalStateException unused) {
                            h4.a0_2.a = Boolean.FALSE;
                        }
                    }
                    evaluateSupported = h4.a0_2.a.booleanValue();
                }
                if (evaluateSupported) {
                    webView.evaluateJavascript(script, null);
                    return;
                } else {
                    webView.loadUrl("javascript:".concat(script));
                    return;
                }
            }
            // Kind 9 delivers payload as the result to the AsyncTaskExecutor held in the target's
            // d_3.
            case 9:
                ((AsyncTaskExecutor) ((l0_2) this.target).d_3).onPostExecute(this.payload);
                return;
            // Kind 10 runs its payload, then drains the scheduler's queue one head item at a time.
            // The lock is held only to check teardown and remove the head, so each runnable runs
            // outside it. An empty queue clears isThreadProcessing under the lock; teardown
            // returns and leaves it set.
            case 10:
                ((SingleThreadCachedScheduler) this.target).tryExecuteRunnable((Runnable) this.payload);
                while (true) {
                    List list = ((SingleThreadCachedScheduler) this.target).queue;
                    Runnable runnable;
                    synchronized (list) {
                        if (((SingleThreadCachedScheduler) this.target).isTeardown) {
                            return;
                        }
                        if (((SingleThreadCachedScheduler) this.target).queue.isEmpty()) {
                            ((SingleThreadCachedScheduler) this.target).isThreadProcessing = false;
                            return;
                        }
                        SingleThreadCachedScheduler singleThreadCachedScheduler = (SingleThreadCachedScheduler) this.target;
                        runnable = (Runnable) singleThreadCachedScheduler.queue.get(0);
                        singleThreadCachedScheduler.queue.remove(0);
                    }
                    ((SingleThreadCachedScheduler) this.target).tryExecuteRunnable(runnable);
                }
            // Kind 11 drains a k_2 queue. If an Error escapes, c is set back to 1 under the queue
            // lock before rethrowing, because drainQueue left it at 4 and any later drainQueue
            // would see running and return at once.
            case 11:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((k_2) this.target).b) {
                        ((k_2) this.target).c = 1;
                    }
                    throw e;
                }
            case 12: {
                // Kind 12: when h6.d.H() returns true, the task passes itself to scheduler.b().A
                // and returns without touching pendingTask. Otherwise c_3 is zeroed and a() runs
                // only if c_3 was non-zero, so a task whose c_3 was already zero does nothing.
                w1_2 scheduler = (w1_2) this.payload;
                scheduler.d();
                if (h6.d.H()) {
                    scheduler.b().A(this);
                    return;
                }
                o_2 pendingTask = (o_2) this.target;
                boolean wasScheduled = pendingTask.c_3 != 0L;
                pendingTask.c_3 = 0L;
                if (wasScheduled) {
                    pendingTask.a();
                }
                return;
            }
            case 13: {
                // Kind 13 sends the referrer service a Bundle with the client's package name under
                // package_name, as a Parcel through A1 with code 1. A null reply Bundle or any
                // exception is logged.
                com.facebook.internal.c referrerClient = (com.facebook.internal.c) this.target;
                o1_2 owner = ((e1) referrerClient.c).b;
                l1_2 worker = owner.g;
                o1_2.l(worker);
                worker.r();
                Bundle bundle = new Bundle();
                bundle.putString("package_name", (String) referrerClient.b);
                com.google.android.gms.internal.measurement.b0_2 referrerService = (com.google.android.gms.internal.measurement.b0_2) this.payload;
                try {
                    com.google.android.gms.internal.auth.a_2 binderProxy = (z_2) referrerService;
                    Parcel request = binderProxy.B1();
                    y_2.b(request, bundle);
                    Parcel reply = binderProxy.A1(request, 1);
                    Bundle response = (Bundle) y_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    if (response == null) {
                        w0_2 log = owner.f;
                        o1_2.l(log);
                        log.g.b("Install Referrer Service returned a null response");
                    }
                } catch (Exception e) {
                    w0_2 log = owner.f;
                    o1_2.l(log);
                    String message = e.getMessage();
                    log.g.c(message, "Exception occurred while retrieving the Install Referrer");
                }
                l1_2 workerAfter = owner.g;
                o1_2.l(workerAfter);
                workerAfter.r();
                throw new IllegalStateException("Unexpected call on client side");
            }
            case 14:
                initialize();
                return;
            case 15: {
                // Kind 15 runs handler.a.B(), then reads the property value through c.a(). A null
                // value goes to engine.Z and a non-null one to engine.Y, each only when engine.Q
                // finds a k4_2 for the property's app id.
                u1_2 handler = (u1_2) this.target;
                handler.a.B();
                m4.e property = (m4.e) this.payload;
                Object value = property.c.a();
                d4_2 engine = handler.a;
                if (value == null) {
                    String appId = property.a;
                    b0_2.h(appId);
                    k4_2 appInfo = engine.Q(appId);
                    if (appInfo != null) {
                        engine.Z(property, appInfo);
                    }
                    return;
                }
                String appId = property.a;
                b0_2.h(appId);
                k4_2 appInfo = engine.Q(appId);
                if (appInfo != null) {
                    engine.Y(property, appInfo);
                }
                return;
            }
            case 16: {
                // Kind 16 gives the listener the stored session id. The id is null when analytics
                // storage consent is denied, when B(now) returns true, or when the stored r value
                // is 0; otherwise it goes through utils.Z. A null id calls m1(null), and a
                // RemoteException from that call is only logged.
                b9.m_2 frontendBase = (n2_2) this.target;
                n3_2 sessionManager = ((o1_2) frontendBase.b).h;
                o1_2.k(sessionManager);
                o1_2 sessionOwner = (o1_2) sessionManager.b;
                d1_2 sessionPrefs = sessionOwner.e;
                o1_2.j(sessionPrefs);
                Long sessionId;
                if (!sessionPrefs.y().i(z1_2.ANALYTICS_STORAGE)) {
                    w0_2 log = sessionOwner.f;
                    o1_2.l(log);
                    log.l.b("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    d1_2 storedPrefs = sessionOwner.e;
                    o1_2.j(storedPrefs);
                    if (!storedPrefs.B(System.currentTimeMillis())) {
                        c1 sessionIdPref = storedPrefs.r;
                        if (sessionIdPref.a() != 0L) {
                            sessionId = sessionIdPref.a();
                        } else {
                            sessionId = null;
                        }
                    } else {
                        sessionId = null;
                    }
                }
                o1_2 frontendOwner = (o1_2) frontendBase.b;
                m0_2 listener = (m0_2) this.payload;
                if (sessionId != null) {
                    i4_2 utils = frontendOwner.i;
                    o1_2.j(utils);
                    utils.Z(listener, sessionId);
                } else {
                    try {
                        listener.m1(null);
                    } catch (RemoteException e) {
                        w0_2 log = frontendOwner.f;
                        o1_2.l(log);
                        log.g.c(e, "getSessionId failed with exception");
                    }
                }
                return;
            }
            // Kind 17 forwards the Boolean to the frontend's I, with true as the second argument.
            case 17:
                ((n2_2) this.target).I((Boolean) this.payload, true);
                return;
            case 18: {
                // Kind 18 stores a proposed DMA consent only when a2_2.l lets its source replace
                // the stored source; a rejected one is logged as a lower-precedence source. After
                // a store, the service client is notified through e3_2 when o().B() is true, or
                // otherwise through b3_2 carrying H(false), and only when A() is true.
                b9.m_2 frontendBase = (n2_2) this.target;
                o1_2 owner = (o1_2) frontendBase.b;
                d1_2 prefs = owner.e;
                o1_2.j(prefs);
                prefs.r();
                prefs.r();
                p_2 storedConsent = p_2.b(prefs.v().getString("dma_consent_settings", null));
                p_2 newConsent = (p_2) this.payload;
                int storedSource = storedConsent.a;
                int newSource = newConsent.a;
                boolean takesPrecedence = a2_2.l(newSource, storedSource);
                w0_2 log = owner.f;
                if (takesPrecedence) {
                    SharedPreferences.Editor edit = prefs.v().edit();
                    edit.putString("dma_consent_settings", newConsent.b);
                    edit.apply();
                    o1_2.l(log);
                    log.o.c(newConsent, "Setting DMA consent(FE)");
                    o1_2 frontendOwner = (o1_2) frontendBase.b;
                    if (frontendOwner.o().B()) {
                        g3_2 serviceClient = frontendOwner.o();
                        serviceClient.r();
                        serviceClient.s();
                        serviceClient.F(new e3_2(serviceClient, 1));
                    } else {
                        g3_2 serviceClient = frontendOwner.o();
                        serviceClient.r();
                        serviceClient.s();
                        if (serviceClient.A()) {
                            k4_2 appInfo = serviceClient.H(false);
                            serviceClient.F(new b3_2(serviceClient, appInfo));
                        }
                    }
                } else {
                    o1_2.l(log);
                    log.m.c(newSource, "Lower precedence consent source ignored, proposed source");
                }
                return;
            }
            case 19: {
                // Kind 19 sets the frontend's event interceptor. Setting the same one again skips
                // the check, while replacing a different one passes b0_2.k the condition that the
                // current interceptor is null.
                n2_2 frontend = ((AppMeasurementDynamiteService) this.target).a.m;
                o1_2.k(frontend);
                l5.c interceptor = (l5.c) this.payload;
                frontend.r();
                frontend.s();
                l5.c currentInterceptor = frontend.e;
                if (interceptor != currentInterceptor) {
                    b0_2.k(currentInterceptor == null, "EventInterceptor already set.");
                }
                frontend.e = interceptor;
                return;
            }
            case 20: {
                n2_2 frontend = (n2_2) this.payload;
                frontend.r();
                // Kind 20 acts only on API 30 and above. Each r3_2 is added to P() unless
                // prefs.x() already holds its key c with a value at least its b. Example: a stored
                // 5 for key 2 skips an entry with b 5 but adds one with b 6. Q() runs once after
                // the loop.
                if (Build.VERSION.SDK_INT >= 30) {
                    d1_2 prefs = ((o1_2) frontend.b).e;
                    o1_2.j(prefs);
                    SparseArray processed = prefs.x();
                    for (r3_2 entry : (List<r3_2>) this.target) {
                        int key = entry.c;
                        if (processed.contains(key) && (Long) processed.get(key) >= entry.b) {
                            continue;
                        }
                        frontend.P().add(entry);
                    }
                    frontend.Q();
                }
                return;
            }
            case 21: {
                o1_2 owner = (o1_2) ((n2_2) this.target).b;
                o0_2 identity = owner.q();
                String currentValue = identity.r;
                String newValue = (String) this.payload;
                // Kind 21 replaces identity.r and calls w() only when an earlier non-null value
                // differs from the new one; replacing null, or setting the same value again, does
                // not call it.
                boolean changed = currentValue != null && !currentValue.equals(newValue);
                identity.r = newValue;
                if (changed) {
                    owner.q().w();
                }
                return;
            }
            case 22: {
                g3_2 serviceClient = (g3_2) this.target;
                j0_2 service = serviceClient.e_2;
                o1_2 owner = (o1_2) serviceClient.b;
                // Kind 22 sends the current screen over the bound service e_2, using 0 and nulls
                // when no screen is given. E() runs only after a successful call; a missing
                // service or a RemoteException is logged instead.
                if (service == null) {
                    w0_2 log = owner.f;
                    o1_2.l(log);
                    log.g.b("Failed to send current screen to service");
                } else {
                    try {
                        v2_2 screen = (v2_2) this.payload;
                        if (screen == null) {
                            service.M0(0L, null, null, owner.a.getPackageName());
                        } else {
                            service.M0(screen.c, screen.a, screen.b, owner.a.getPackageName());
                        }
                        serviceClient.E();
                    } catch (RemoteException e) {
                        w0_2 log = owner.f;
                        o1_2.l(log);
                        log.g.c(e, "Failed to send current screen to the service");
                    }
                }
                return;
            }
            // Kind 23 passes the ComponentName to C on the f3_2's service client.
            case 23:
                ((f3_2) this.target).c.C((ComponentName) this.payload);
                return;
            case 24: {
                g3_2 serviceClient = ((f3_2) this.target).c;
                // Kind 24 drops the bound service reference first. Error code 7777 schedules c4.d
                // after the g0_2.Z delay in milliseconds, on a one-thread pool created on first
                // need and kept in h; any other code calls G() at once.
                serviceClient.e_2 = null;
                int errorCode = ((ConnectionResult) this.payload).getErrorCode();
                if (errorCode == 7777) {
                    if (serviceClient.h == null) {
                        serviceClient.h = Executors.newScheduledThreadPool(1);
                    }
                    serviceClient.h.schedule(new c4.d(this, 17), ((Long) g0_2.Z.a(null)).longValue(), TimeUnit.MILLISECONDS);
                    return;
                }
                serviceClient.G();
                return;
            }
            case 25: {
                d4_2 engine = (d4_2) this.payload;
                engine.B();
                engine.b().r();
                // Kind 25 runs B() and b().r(), creates the engine's p list if needed, appends the
                // target runnable and then calls q().
                if (engine.p == null) {
                    engine.p = new ArrayList<>();
                }
                engine.p.add((Runnable) this.target);
                engine.q();
                return;
            }
            case 26: {
                d0 jobHandler = (d0) this.payload;
                // Kind 26 logs, then passes the JobParameters in target to c on the j3_2 service
                // held by the d0.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((j3_2) ((Service) jobHandler.b)).c((JobParameters) this.target);
                return;
            }
            case 27: {
                t_2 item = (t_2) this.payload;
                ((bc.g) this.target).b(item);
                return;
            }
            case 28: {
                Context context = (Context) this.payload;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.target;
                // Kind 28 runs n4.a_2.b on the Context and completes the task with null, or with
                // any Exception it throws.
                try {
                    n4.a_2.b(context);
                    taskCompletionSource.setResult(null);
                    return;
                } catch (Exception e) {
                    taskCompletionSource.setException(e);
                    return;
                }
            }
            default: {
                IBinder binder = (IBinder) this.target;
                l_2 connection = (l_2) this.payload;
                // Any other kind sets up a service connection under the connection's lock. A null
                // binder reports Null service connection. A RemoteException while wrapping the
                // binder reports its message and returns before a changes. Success sets a to 2 and
                // posts a j_2 to the executor in f.c.
                synchronized (connection) {
                    if (binder == null) {
                        connection.a("Null service connection");
                    } else {
                        try {
                            connection.c = new l5.c(binder);
                        } catch (RemoteException e) {
                            connection.a(e.getMessage());
                            return;
                        }
                        connection.a = 2;
                        ((ScheduledExecutorService) connection.f.c).execute(new j_2(connection, 0));
                    }
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        // Only kind 11 has its own description: the runnable drainQueue is running, or else the
        // k_2 state, with 1 as IDLE, 2 QUEUING, 3 QUEUED, 4 RUNNING and any other value printed as
        // null.
        switch (this.kind) {
            case 11:
                String description;
                Runnable runnable = (Runnable) this.payload;
                if (runnable != null) {
                    description = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder sb = new StringBuilder("SequentialExecutorWorker{state=");
                    int state = ((k_2) this.target).c;
                    String stateName = "null";
                    if (state != 1) {
                        if (state == 2) {
                            stateName = "QUEUING";
                        } else if (state == 3) {
                            stateName = "QUEUED";
                        } else if (state == 4) {
                            stateName = "RUNNING";
                        }
                    } else {
                        stateName = "IDLE";
                    }
                    sb.append(stateName);
                    sb.append("}");
                    description = sb.toString();
                }
                return description;
            default:
                return super.toString();
        }
    }

    /**
     * Same as the first constructor but with payload first and kind last; the boolean is not
     * stored.
     */
    public MeasurementTask(Object payload, boolean unused, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 25: engine becomes the payload and task the runnable that run() queues on it.
     */
    public MeasurementTask(d0 jobHandler, d4_2 engine, Runnable task) {
        this.kind = 25;
        this.payload = engine;
        this.target = task;
    }

    /**
     * Fixes kind 13, with the service proxy as payload and the first client as target.
     */
    public MeasurementTask(com.facebook.internal.c referrerClient, com.google.android.gms.internal.measurement.b0_2 referrerService,
            com.facebook.internal.c otherClient) {
        this.kind = 13;
        this.payload = referrerService;
        this.target = referrerClient;
    }

    public MeasurementTask(AppMeasurementDynamiteService service, l5.c interceptor) {
        this.kind = 19;
        this.payload = interceptor;
        this.target = service;
    }

    /**
     * Fixes kind 12: the scheduler in payload is consulted before pendingTask's a() may run.
     */
    public MeasurementTask(o_2 pendingTask, w1_2 scheduler) {
        this.kind = 12;
        this.payload = scheduler;
        this.target = pendingTask;
    }

    /**
     * Fixes kind 14, so run() calls initialize() with these parameters.
     */
    public MeasurementTask(o1_2 measurement, qa.d initParams) {
        this.kind = 14;
        this.payload = initParams;
        this.target = measurement;
    }

    public MeasurementTask(u1_2 handler, m4.e property) {
        this.kind = 15;
        this.payload = property;
        this.target = handler;
    }

    public MeasurementTask(n2_2 frontend, m0_2 listener) {
        this.kind = 16;
        this.payload = listener;
        this.target = frontend;
    }

    public MeasurementTask(n2_2 frontend, Boolean enabled) {
        this.kind = 17;
        this.payload = enabled;
        this.target = frontend;
    }

    public MeasurementTask(n2_2 frontend, p_2 consent) {
        this.kind = 18;
        this.payload = consent;
        this.target = frontend;
    }

    public MeasurementTask(f3_2 connection, ConnectionResult result) {
        this.kind = 24;
        this.payload = result;
        this.target = connection;
    }

    public MeasurementTask(g3_2 serviceClient, v2_2 screen) {
        this.kind = 22;
        this.payload = screen;
        this.target = serviceClient;
    }

    /**
     * Kind 11 worker for the k_2 executor; payload starts null and drainQueue sets it to each task
     * while it runs.
     */
    public MeasurementTask(k_2 executor) {
        this.kind = 11;
        this.target = executor;
    }
}
