// Stand-in for the measurement SDK's stored preferences (com.google.android.gms.measurement.prefs):
// m session-start flag, q last activity time, r session id, w first referrer.
package m4;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.SparseArray;

public class d1_2 extends b9.m_2 {
    public SharedPreferences d;
    public boolean s;
    /** Health monitor (com.google.android.gms.internal.ads.ho). */
    public Object f;
    public final c1 g = new c1(this, "first_open");
    public final y0.r0_2 h = new y0.r0_2(this, "cached_app_instance_id");
    public final c1 p = new c1(this, "started");
    public final b1 m = new b1(this, "start_new_session");
    public final c1 q = new c1(this, "last_pause_time");
    public final c1 r = new c1(this, "session_id");
    public final y0.r0_2 w = new y0.r0_2(this, "first_referrer");
    /** Inactivity after which a session has expired, in ms. */
    public long sessionTimeout = 30 * 60 * 1000L;
    public final y0.r0_2 x = new y0.r0_2(this, "session_resume");
    public final Defaults z = new Defaults();
    /** Trigger URI key to the last processed time. */
    public final SparseArray<Long> processed = new SparseArray<>();

    /** Default event parameters. */
    public static final class Defaults {
        public Bundle value = new Bundle();

        public Bundle f() {
            return value;
        }
    }

    public d1_2(o1_2 owner) {
        super(owner);
    }

    public SharedPreferences v() {
        if (d == null) {
            d = ((o1_2) b).a.getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        }
        return d;
    }

    /** The app's default preferences, where TCF values are written. */
    public SharedPreferences w() {
        Context context = ((o1_2) b).a;
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    public SparseArray x() {
        return processed;
    }

    public a2_2 y() {
        return a2_2.g(v().getString("consent_settings", null), v().getInt("consent_source", 100));
    }

    public void A(boolean deferred) {
        v().edit().putBoolean("deferred_analytics_collection", deferred).apply();
    }

    /** True when more than sessionTimeout has passed from the stored last activity time q to now. */
    public boolean B(long now) {
        return now - q.a() > sessionTimeout;
    }
}
