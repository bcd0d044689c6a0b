/*
 * Uses three library classes under Robolectric and prints what they return. NotificationParams
 * reads a push bundle. EventBuffer and MeasurementTask show events held back until a sink is set.
 * TaskRunnable kind 24 writes user data, keys and rollouts to a store. The three parts share no
 * state.
 */
import android.os.Bundle
import app.dispatch.TaskRunnable
import app.messaging.NotificationParams
import java.util.concurrent.atomic.AtomicMarkableReference
import measurement.runner.EventBuffer
import measurement.runner.MeasurementTask
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Uses the three library classes as their SDKs would and prints what came back. */
@RunWith(RobolectricTestRunner::class)
class LibraryExample {
    @Test
    fun run() {
        // A notification bundle read through NotificationParams.
        val bundle = Bundle().apply {
            // Set under the long gcm.notification prefix but read below as gcm.n.title. The read
            // relies on the long form serving as a fallback, as the tests show.
            putString("gcm.notification.title", "Sale")
            putString("gcm.n.body_loc_key", "aerr_application")
            putString("gcm.n.body_loc_args", "[\"Maps\"]")
            // A colour followed by two numbers. The tests show that fewer elements, the colour
            // #000000 or a non-colour string give null instead.
            putString("gcm.n.light_settings", "[\"#00FF00\", 300, 700]")
            putString("gcm.n.vibrate_timings", "[0, 250, 100]")
            putString("gcm.n.event_time", "1700000000000")
            // filterExtras keeps keys such as google.c.a.e and from and drops the gcm.n keys, so
            // only these two are printed.
            putString("google.c.a.e", "1")
            putString("from", "sender-1")
        }
        val params = NotificationParams(bundle)
        val res = RuntimeEnvironment.getApplication().resources
        println("title=" + params.getStringParam("gcm.n.title"))
        // Looks up the body_loc_key resource in the android package and formats it with
        // body_loc_args, giving "Maps has stopped" as in the tests.
        println("body=" + params.getLocalizedString(res, "android", "gcm.n.body"))
        println("light=" + params.getLightSettings()?.joinToString())
        println("vibrate=" + params.getVibrateTimings()?.joinToString())
        println("eventTime=" + params.getEventTime() + " analytics keys=" + params.filterExtras().keySet().sorted())

        // Events wait in an EventBuffer until MeasurementTask kind 1 sets the sink.
        val buffer = EventBuffer()
        MeasurementTask(0, buffer, "app_open").run()
        MeasurementTask(0, buffer, "purchase").run()
        // Both events are still pending because no sink has been set yet.
        println("pending=" + buffer.pending)
        val sink = wa.g()
        // Kind 1 sets the sink and hands it the two pending events in arrival order. The logout
        // event sent next does not go to pending, because the sink is no longer null.
        MeasurementTask(1, buffer, sink).run()
        MeasurementTask(0, buffer, "logout").run()
        println("sink got=" + sink.events + " pending now=" + buffer.pending)

        // TaskRunnable kind 24 writes Crashlytics user data, keys and rollouts for a session.
        val store = r5.h()
        val writer = v5.c().apply {
            // The writer reads the user id from this reference. The tests show that a null id
            // leaves userIds empty.
            h = AtomicMarkableReference<String?>("user-42", false)
            c_3 = store
        }
        // Kind 24 stores every write under the session id, so each map printed below is keyed by
        // "session-1".
        TaskRunnable(writer, "session-1", mapOf("plan" to "pro"), listOf("rollout-a"), 24).run()
        println("user ids=" + store.userIds + " keys=" + store.keys + " rollouts=" + store.rollouts)
    }
}
