/*
 * Exercises MeasurementTask, whose run() does work chosen by an integer kind plus a target and a
 * payload, together with its other constructors that take one to three objects, against
 * Robolectric's application. Most tests build the target objects, run one task on the test thread
 * and then inspect the fields or shared preferences it changed. Tests share state through the
 * measurement preferences file and through static values such as g0_2.uploadJob, g0_2.Z and
 * h4.a0_2.a. Tests set these statics and then restore them in finally blocks, or reset them up
 * front. Tests that hand work to other threads drain the executor or wait on a latch before
 * asserting.
 */
package measurement.runner

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.Manifest.permission.INTERNET
import android.app.Activity
import android.app.job.JobParameters
import android.content.ComponentName
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Binder
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.view.View
import android.webkit.ValueCallback
import com.adjust.sdk.scheduler.AsyncTaskExecutor
import com.adjust.sdk.scheduler.SingleThreadCachedScheduler
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.l0_2
import com.google.android.gms.internal.measurement.m0_2
import com.google.android.gms.internal.measurement.u0_2
import com.google.android.gms.internal.measurement.y_2
import com.google.android.gms.internal.measurement.z_2
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.EnumMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import m4.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MeasurementTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read goes to the same file the measurement code writes during a test.
     */
    private val prefs get() = app.getSharedPreferences("com.google.android.gms.measurement.prefs", 0)

    /**
     * Runs the task on the calling thread, so any exception from run() reaches the test.
     */
    private fun run(kind: Int, target: Any?, payload: Any?) = MeasurementTask(kind, target, payload).run()

    @Test
    fun eventsWaitInPendingUntilSinkThenGoOutInOrder() {
        val buffer = EventBuffer()
        run(0, buffer, "a")
        run(0, buffer, "b")
        assertEquals(listOf("a", "b"), buffer.pending)
        val sink = wa.g()
        run(1, buffer, sink)
        run(0, buffer, "c")
        run(1, buffer, sink)
        assertEquals(listOf("a", "b", "c"), sink.events)
        assertTrue(buffer.pending.isEmpty())
    }

    /**
     * Kind 2 completes the given TaskCompletionSource with an app set id for the context; the task
     * is returned so tests can read its result or exception.
     */
    private fun appSetId(context: android.content.Context = app) =
        TaskCompletionSource<AppSetIdInfo>().also { run(2, it, c4.f(context)) }.task

    @Test
    fun appSetIdIsStoredReusedAndRegeneratedAfter390Days() {
        val id = appSetId().result.id
        assertEquals(id, appSetId().result.id)
        val store = c4.f.R(app)
        val day = TimeUnit.DAYS.toMillis(1)
        // A last use 389 days ago keeps the id, while 391 days ago forces a new one that is also
        // written back as app_set_id, which puts the cut-off between the two.
        store.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 389 * day).commit()
        assertEquals(id, appSetId().result.id)
        store.edit().putLong("app_set_id_last_used_time", System.currentTimeMillis() - 391 * day).commit()
        val renewed = appSetId().result.id
        assertNotEquals(id, renewed)
        assertEquals(renewed, store.getString("app_set_id", null))
    }

    @Test
    fun appSetIdFailsOnRefusedWrite() {
        // Every write through this context is dropped and commit reports false, so storing a new
        // id fails and the task is expected to end with c4.e rather than a result.
        val refusing = object : ContextWrapper(app) {
            override fun getSharedPreferences(name: String, mode: Int): SharedPreferences {
                val real = super.getSharedPreferences(name, mode)
                return object : SharedPreferences by real {
                    override fun edit(): SharedPreferences.Editor = object : SharedPreferences.Editor by real.edit() {
                        override fun putString(key: String?, value: String?) = this
                        override fun putLong(key: String?, value: Long) = this
                        override fun commit() = false
                    }
                }
            }
        }
        assertTrue(appSetId(refusing).exception is c4.e)
    }

    @Test
    fun dispatcherLoopRunsQueueAndYieldsAfter16Tasks() {
        val ran = mutableListOf<Int>()
        val dispatcher = ce.g(xd.v_2())
        (1..19).forEach { i -> dispatcher.queue.add(Runnable { ran += i }) }
        // Worked count: the task's own runnable (0) plus 15 queued ones (1..15) make 16 runs.
        // Runnables 16..19 stay queued, and the task re-dispatches itself once, as
        // dispatcher.b.dispatched shows.
        val task = MeasurementTask(3, dispatcher, Runnable { ran += 0 })
        task.run()
        assertEquals((0..15).toList(), ran)
        assertEquals(listOf(task), dispatcher.b.dispatched)
    }

    @Test
    fun dispatcherLoopHandsFailureOnAndGoesOn() {
        val failures = mutableListOf<Throwable>()
        val thread = Thread.currentThread()
        val before = thread.uncaughtExceptionHandler
        // The loop is expected to pass a thrown exception to the current thread's uncaught
        // handler. A recording handler replaces it for the run and is restored in finally so later
        // tests see the original.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> failures += e }
        val dispatcher = ce.g(xd.v_2())
        var last = false
        dispatcher.queue.add(Runnable { last = true })
        try {
            run(3, dispatcher, Runnable { throw IllegalStateException("boom") })
        } finally {
            thread.uncaughtExceptionHandler = before
        }
        assertEquals("boom", failures.single().message)
        // The queued runnable still ran after the failure, so one failing task does not stop the
        // loop.
        assertTrue(last)
    }

    @Test
    fun sdkCallbacksAreHandedOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val handler = r9.a_2()
        val continuation = fe.e()
        val resumeOn = fe.b_2()
        val drawState = g0.e().apply { a.add("waiting") }
        val drawListener = g0.d(View(app), drawState)
        drawListener.b.viewTreeObserver.addOnDrawListener(drawListener)
        val holder = h4.m_2()
        val adEntry = h4.k_2()
        val asyncTask = AsyncTaskExecutor<Any, Any>()
        val receiver = bc.g()
        val item = mc.t_2()
        // Each entry pairs a kind, its target and its payload with a check that the payload
        // reached the target; the kind goes into the failure message to show which case broke.
        val cases = listOf(
            Triple(4, handler, activity) to { handler.c.activity === activity },
            Triple(5, resumeOn, continuation) to { continuation.dispatcher === resumeOn && continuation.value === zc.n_2.a },
            Triple(6, drawListener, drawListener) to { drawState.b && drawState.a.isEmpty() && a0.a0_2.a().d.get() },
            Triple(7, adEntry, holder) to { adEntry.getter.a === holder.d && adEntry.getter.b == 15 && adEntry.settings.a == 20 },
            Triple(9, l0_2(asyncTask), "done") to { asyncTask.result == "done" },
            Triple(27, receiver, item) to { receiver.items == listOf(item) },
        )
        for ((slots, handedOn) in cases) {
            run(slots.first, slots.second, slots.third)
            assertTrue("kind ${slots.first}", handedOn())
        }
    }

    @Test
    fun webViewScriptUsesEvaluateJavascriptAfterProbe() {
        // The static value is reset first, so a result left by another test cannot decide which
        // path is taken.
        h4.a0_2.a = null
        val web = h4.p_2(app)
        run(8, web, "go()")
        assertEquals("go()", shadowOf(web).lastEvaluatedJavascript)
    }

    @Test
    fun webViewScriptFallsBackToJavascriptUrl() {
        h4.a0_2.a = null
        // evaluateJavascript throws here, so the task must fall back to loading the script as a
        // javascript: URL and leave h4.a0_2.a false.
        val web = object : h4.p_2(app) {
            override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) = throw IllegalStateException()
        }
        run(8, web, "go()")
        assertEquals("javascript:go()", shadowOf(web).lastLoadedUrl)
        assertEquals(false, h4.a0_2.a)
    }

    @Test
    fun schedulerRunsTaskThenQueueUntilTeardown() {
        val scheduler = SingleThreadCachedScheduler()
        val ran = mutableListOf<String>()
        scheduler.isThreadProcessing = true
        scheduler.queue += Runnable { ran += "b" }
        scheduler.queue += Runnable { ran += "c" }
        // Kind 10 runs its own runnable first, then drains the queue in order, and afterwards
        // clears isThreadProcessing.
        run(10, scheduler, Runnable { ran += "a" })
        assertEquals(listOf("a", "b", "c"), ran)
        assertFalse(scheduler.isThreadProcessing)
        scheduler.isThreadProcessing = true
        // With isTeardown set, kind 10 runs nothing, not even its own runnable, and leaves
        // isThreadProcessing set.
        scheduler.isTeardown = true
        scheduler.queue += Runnable { ran += "d" }
        run(10, scheduler, Runnable { ran += "e" })
        assertEquals(listOf("a", "b", "c"), ran)
        assertTrue(scheduler.isThreadProcessing)
    }

    @Test
    fun sequentialExecutorDrainsQueueAndShowsState() {
        val executor = k5.k_2()
        val worker = MeasurementTask(executor)
        val seen = mutableListOf<String>()
        // The first queued task records toString while the worker is running. The second throws,
        // and the worker is expected to log it and go on to "last".
        executor.b += Runnable { seen += worker.toString() }
        executor.b += Runnable { throw RuntimeException("logged") }
        executor.b += Runnable { seen += "last" }
        // Before run() the worker reports IDLE, and after draining, executor.c is back at 1.
        assertEquals("SequentialExecutorWorker{state=IDLE}", worker.toString())
        worker.run()
        assertTrue(seen[0].startsWith("SequentialExecutorWorker{running="))
        assertEquals("last", seen[1])
        assertEquals(1, executor.c)
        // Forcing executor.c to 2 or 4 changes what toString reports. With 4, run() does not drain
        // the queue, so "not run" never executes and seen keeps 2 entries.
        executor.c = 2
        assertEquals("SequentialExecutorWorker{state=QUEUING}", worker.toString())
        executor.c = 4
        executor.b += Runnable { seen += "not run" }
        worker.run()
        assertEquals("SequentialExecutorWorker{state=RUNNING}", worker.toString())
        assertEquals(2, seen.size)
    }

    @Test
    fun errorInTaskResetsExecutorToIdle() {
        val executor = k5.k_2()
        executor.b += Runnable { throw AssertionError("fatal") }
        // Unlike the RuntimeException in the previous test, an Error escapes run(), yet executor.c
        // still ends at 1.
        assertThrows(AssertionError::class.java) { MeasurementTask(executor).run() }
        assertEquals(1, executor.c)
    }

    @Test
    fun pendingTaskRunsOnWorkerOnlyWhenScheduled() {
        val worker = l1_2(null)
        val ranOn = mutableListOf<Thread>()
        // The second argument decides whether the task runs: with 1000L it goes to the worker
        // thread, with 0L it does not run. ranOn therefore ends with exactly one entry, from a
        // thread other than the test's.
        val scheduled = o_2(Runnable { ranOn += Thread.currentThread() }, 1000L)
        val unscheduled = o_2(Runnable { ranOn += Thread.currentThread() }, 0L)
        MeasurementTask(scheduled, w1_2(worker)).run()
        MeasurementTask(unscheduled, w1_2(worker)).run()
        val done = CountDownLatch(1)
        // The countdown is handed to the worker after both tasks; waiting on it for up to 5
        // seconds gives the worker time to process the scheduled one.
        worker.A { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertNotSame(Thread.currentThread(), ranOn.single())
        // Running the scheduled task also sets scheduled.c_3 to 0.
        assertEquals(0L, scheduled.c_3)
    }

    @Test
    fun installReferrerCallSendsPackageThenThrows() {
        val measurement = o1_2(app)
        var asked: String? = null
        val service = object : Binder() {
            // Plays the remote side: it checks the interface token, records package_name from the
            // request Bundle, and replies with no exception and a null Bundle.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService")
                asked = (y_2.a(data, Bundle.CREATOR) as Bundle).getString("package_name")
                reply!!.writeNoException()
                y_2.b(reply, null)
                return true
            }
        }
        val task = MeasurementTask(com.facebook.internal.c("com.example.app", e1(measurement)), z_2(service), null)
        // The request is sent before the throw, so asked holds the package, and the null reply is
        // logged once.
        assertEquals("Unexpected call on client side", assertThrows(IllegalStateException::class.java) { task.run() }.message)
        assertEquals("com.example.app", asked)
        assertEquals(listOf("Install Referrer Service returned a null response"), measurement.f.g.messages)
    }

    /**
     * setup runs after the app id is set and before initialization, so a test can seed state or
     * shift D first. Each call makes a fresh instance on the same application and preferences.
     */
    private fun start(appId: String, setup: (o1_2) -> Unit = {}) = o1_2(app).also {
        it.p = appId
        setup(it)
        MeasurementTask(it, qa.d(133005L, u0_2(7L, null))).run()
    }

    @Test
    fun initializeFillsIdentityAndPrefsAndPersistsFirstOpenOnce() {
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE)
        val first = start("1:1:android:a")
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        with(first.t) {
            // The identity comes from the package: name, install source manual_install, version
            // name, and the app id as set.
            assertEquals(listOf(app.packageName, "manual_install", info.versionName, "1:1:android:a"), listOf(d, g, e, o))
            assertEquals(info.versionCode, f)
        }
        // On the very first start e.s still reads false, while has_been_opened is already written.
        assertFalse(first.e.s)
        assertTrue(prefs.getBoolean("has_been_opened", false))
        assertEquals("1:1:android:a", prefs.getString("gmp_app_id", null))
        assertEquals(first.D, first.e.g.a())
        assertTrue(first.v)
        assertEquals(first.A, first.C.get())
        assertTrue(first.m.consent.i(z1_2.ANALYTICS_STORAGE))
        // The second instance's D is moved by 1000, yet the stored value still equals first.D, so
        // that value is written only on the first start; e.s now reads true.
        val second = start("1:1:android:a") { it.D += 1000 }
        assertTrue(second.e.s)
        assertEquals(first.D, second.e.g.a())
        // Initializing the same instance a second time is rejected with IllegalStateException.
        assertThrows(IllegalStateException::class.java) { MeasurementTask(second, qa.d(1L, null)).run() }
    }

    @Test
    fun uploadFlagRegistersReceiverAndSchedulesTheJob() {
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE)
        // The flag is static, so it is reset in finally even if start throws.
        g0_2.uploadJob.value = true
        try {
            start("1:1:android:a")
        } finally {
            g0_2.uploadJob.value = false
        }
        val job = app.getSystemService(android.app.job.JobScheduler::class.java)!!.allPendingJobs.single()
        // With the flag on, start schedules exactly one job with a 60_000 ms minimum latency and
        // registers a receiver for the BATCHES_AVAILABLE action.
        assertEquals(60_000L, job.minLatencyMillis)
        assertTrue(shadowOf(app).registeredReceivers.any { it.intentFilter.hasAction("com.google.android.gms.measurement.BATCHES_AVAILABLE") })
    }

    @Test
    fun initializeWithoutPackageManagerUsesUnknownIdentity() {
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE)
        val noPackageManager = object : ContextWrapper(app) {
            // A null PackageManager must not stop initialization: the version name falls back to
            // "Unknown", the version code to Integer.MIN_VALUE, and v is still set.
            override fun getPackageManager() = null
        }
        val measurement = o1_2(noPackageManager).also {
            it.p = "1:1:android:a"
            MeasurementTask(it, qa.d(133005L, u0_2(7L, null))).run()
        }
        with(measurement.t) { assertEquals(listOf("Unknown", Integer.MIN_VALUE), listOf(e, f)) }
        assertTrue(measurement.v)
    }

    @Test
    fun changedAppIdWipesPrefsButMeasurementEnabled() {
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE)
        start("1:1:android:a")
        // Seeds one key that must survive an app id change and one that must not.
        prefs.edit().putBoolean("measurement_enabled", true).putString("other", "x").commit()
        val changed = start("1:1:android:b") { it.D += 1000 }
        // Switching from the app id ending in a to the one ending in b clears the file except
        // measurement_enabled, stores the new gmp_app_id and counts one wipe.
        assertFalse(prefs.contains("other"))
        assertTrue(prefs.getBoolean("measurement_enabled", false))
        assertEquals("1:1:android:b", prefs.getString("gmp_app_id", null))
        assertEquals(changed.D, changed.e.g.a())
        assertEquals(1, changed.s.wipes)
    }

    @Test
    fun manifestConsentDefaultsApplyAtSourceMinus10() {
        // Manifest metadata that denies analytics storage becomes consent with source -10, applied
        // during initialization.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo!!.metaData =
            Bundle().apply { putBoolean("google_analytics_default_allow_analytics_storage", false) }
        shadowOf(app).grantPermissions(INTERNET, ACCESS_NETWORK_STATE)
        val measurement = start("1:1:android:a") { it.e.h.s("cached") }
        assertEquals(-10, measurement.m.consent.b)
        assertFalse(measurement.m.consent.i(z1_2.ANALYTICS_STORAGE))
        // The value seeded in setup does not reach measurement.m.h, which stays null.
        assertNull(measurement.m.h.get())
    }

    @Test
    fun userPropertySetThenCleared() {
        val engine = d4_2(l1_2(null))
        val appInfo = k4_2("app").also { engine.apps["app"] = it }
        // A non-null value sets the property on the named app; a null value removes the key.
        MeasurementTask(u1_2(engine), m4.e("app", "color", "red")).run()
        assertEquals("red", appInfo.properties["color"])
        MeasurementTask(u1_2(engine), m4.e("app", "color", null)).run()
        assertFalse("color" in appInfo.properties)
    }

    @Test
    fun sessionIdGoesToListenerUnlessAnalyticsConsentDenied() {
        val measurement = o1_2(app)
        // Seeds the value 42 and a current timestamp before the session id is requested.
        measurement.e.r.b(42L)
        measurement.e.q.b(System.currentTimeMillis())
        val listener = m0_2()
        MeasurementTask(measurement.m, listener).run()
        assertEquals(42L, listener.answer.getLong("value"))
        // Denying ANALYTICS_STORAGE makes the next request answer with a null Bundle instead of
        // the id; answered shows the listener is still called.
        measurement.m.N(a2_2(EnumMap(mapOf(z1_2.ANALYTICS_STORAGE to x1_2.DENIED)), 0), true)
        val denied = m0_2()
        MeasurementTask(measurement.m, denied).run()
        assertTrue(denied.answered)
        assertNull(denied.answer)
    }

    @Test
    fun enabledFlagIsStored() {
        val measurement = o1_2(app)
        // A Boolean payload is written to measurement_enabled; reading with a default of true
        // makes a missing write fail the check.
        MeasurementTask(measurement.m, false).run()
        assertFalse(prefs.getBoolean("measurement_enabled", true))
    }

    @Test
    fun dmaConsentIsStoredOnlyWhenItsSourceTakesPrecedence() {
        val measurement = o1_2(app)
        measurement.r = g3_2(measurement).apply { directDma = true }
        MeasurementTask(measurement.m, p_2(true, 20, null, null)).run()
        // Source 20 is stored, and the later source 40 is refused as lower precedence, so the
        // higher number loses here. Only the accepted one reaches measurement.r.tasks, and the
        // refusal is logged with the proposed source.
        MeasurementTask(measurement.m, p_2(false, 40, null, null)).run()
        assertEquals(20, p_2.b(prefs.getString("dma_consent_settings", null)).a)
        assertEquals(1, measurement.r.tasks.size)
        assertEquals(listOf("Lower precedence consent source ignored, proposed source: 40"), measurement.f.m.messages)
    }

    @Test
    fun eventInterceptorIsSetOnce() {
        val measurement = o1_2(app)
        val service = AppMeasurementDynamiteService(measurement)
        val interceptor = l5.c(Binder())
        MeasurementTask(service, interceptor).run()
        // Setting the same interceptor twice is allowed; a different one afterwards throws
        // IllegalStateException, and the first stays set.
        MeasurementTask(service, interceptor).run()
        assertSame(interceptor, measurement.m.e)
        assertThrows(IllegalStateException::class.java) { MeasurementTask(service, l5.c(Binder())).run() }
    }

    @Test
    fun triggerUrisAlreadyProcessedAreSkipped() {
        val measurement = o1_2(app)
        // Worked case: id 5 was processed at 1000, so its entry at 900 is skipped and the one at
        // 1200 kept. Id 6 has no record and is kept, in input order.
        measurement.e.processed.put(5, 1000L)
        val newer = r3_2("b", 1200L, 5)
        val other = r3_2("c", 1L, 6)
        run(20, listOf(r3_2("a", 900L, 5), newer, other), measurement.m)
        assertEquals(listOf(newer, other), measurement.m.queue)
    }

    @Test
    fun appInstanceIdChangeIsHandledOnlyOnARealChange() {
        val measurement = o1_2(app)
        measurement.t = o0_2(measurement, 0L, 0L)
        run(21, measurement.m, "a")
        run(21, measurement.m, "a")
        // Repeating the same id counts no change; only a different value counts one and is stored
        // in t.r.
        assertEquals(0, measurement.t.changes)
        run(21, measurement.m, "b")
        assertEquals(1, measurement.t.changes)
        assertEquals("b", measurement.t.r)
    }

    @Test
    fun currentScreenGoesToTheService() {
        val measurement = o1_2(app)
        val client = g3_2(measurement)
        MeasurementTask(client, v2_2("home", "Main", 7L)).run()
        // With no service bound, the send fails and is logged.
        assertEquals(listOf("Failed to send current screen to service"), measurement.f.g.messages)
        val service = j0_2().also { client.e_2 = it }
        MeasurementTask(client, v2_2("home", "Main", 7L)).run()
        assertEquals(listOf<Any?>(7L, "home", "Main", app.packageName), with(service) { listOf(screenId, screenName, screenClass, packageName) })
        // A null screen sends screen id 0 and a null name, and it still counts as a send, which
        // makes two in total.
        MeasurementTask(client, null as v2_2?).run()
        assertEquals(listOf<Any?>(0L, null), listOf(service.screenId, service.screenName))
        assertEquals(2, client.screensSent)
    }

    @Test
    fun serviceDisconnectDropsTheService() {
        val client = g3_2(o1_2(app)).apply { e_2 = j0_2() }
        val name = ComponentName("com.example", "Service")
        // Disconnect clears the bound service and records the component name.
        run(23, f3_2(client), name)
        assertNull(client.e_2)
        assertEquals(name, client.disconnected)
    }

    @Test
    fun connectionFailure7777RetriesOtherErrorsReport() {
        val client = g3_2(o1_2(app)).apply { e_2 = j0_2() }
        // g0_2.Z is static, so its test value 1L is put back to 5_000L in finally.
        g0_2.Z.value = 1L
        try {
            MeasurementTask(f3_2(client), ConnectionResult(7777)).run()
        } finally {
            g0_2.Z.value = 5_000L
        }
        assertNull(client.e_2)
        // Shutting down and awaiting client.h lets the scheduled work finish before the counts are
        // read. Code 7777 gives a reconnect and no failure; SERVICE_MISSING gives a failure and no
        // reconnect.
        client.h.shutdown()
        assertTrue(client.h.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf(1, 0), listOf(client.reconnects, client.failures))
        MeasurementTask(f3_2(client), ConnectionResult(ConnectionResult.SERVICE_MISSING)).run()
        assertEquals(listOf(1, 1), listOf(client.reconnects, client.failures))
    }

    @Test
    fun engineRunsQueuedTask() {
        val engine = d4_2(l1_2(null))
        var ran = false
        // The runnable runs inline, and engine.p is left empty.
        MeasurementTask(ae.d0(null), engine, Runnable { ran = true }).run()
        assertTrue(ran)
        assertTrue(engine.p.isEmpty())
    }

    @Test
    fun jobFinishedIsReportedToTheJobService() {
        val service = j3_2()
        // Only the job id 9 and the identity of the object matter to the check.
        val params = JobParameters(null, null, 9, null, null, null, 0, false, false, false, null, null, null)
        run(26, params, ae.d0(service))
        assertSame(params, service.finished)
    }

    @Test
    fun taskCompletesFromProviderInstall() {
        // Kind 28 succeeds when given a context; with null it completes the task with a
        // NullPointerException instead of throwing.
        val done = TaskCompletionSource<Void>().also { run(28, it, app) }.task
        assertTrue(done.isSuccessful)
        val failed = TaskCompletionSource<Void>().also { run(28, it, null) }.task
        assertTrue(failed.exception is NullPointerException)
    }

    @Test
    fun binderConnectionByDefault() {
        val executor = Executors.newSingleThreadScheduledExecutor()
        val connections = List(3) { o3.l_2(executor) }
        var sent = 0
        connections.forEach { it.d.add(Runnable { sent++ }) }
        // The outcome here depends on the binder. No binder records "Null service connection", and
        // a binder whose descriptor throws records the RemoteException message. A working binder
        // under kind 29 records no error, gives it.a the value 2 and sends its one queued
        // runnable.
        run(99, null, connections[0])
        val failing = object : Binder() {
            override fun getInterfaceDescriptor(): String = throw RemoteException("gone")
        }
        run(-1, failing, connections[1])
        run(29, Binder(), connections[2])
        // Connection work runs on the executor, so the executor is drained before asserting.
        executor.shutdown()
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS))
        assertEquals(listOf("Null service connection", "gone", null), connections.map { it.error })
        assertEquals(listOf(0, 0, 2), connections.map { it.a })
        assertEquals(1, sent)
    }
}
