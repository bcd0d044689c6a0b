// Stand-in for the measurement SDK's main object (Firebase/analytics internals): its components as public fields.
package m4;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicInteger;

public class o1_2 {
    public final Context a;
    /** Google app ID set in the options; when empty it is read from the app's resources. */
    public String p;
    public final g d;
    public final d1_2 e;
    public final w0_2 f;
    public final l1_2 g;
    public final n3_2 h;
    public final i4_2 i;
    public final n2_2 m;
    public q0_2 q;
    public g3_2 r;
    public q_2 s;
    public o0_2 t;
    public s2_2 u;
    public boolean v;
    /** Components registered (expected initializations) and components initialized. */
    public int A;
    public final AtomicInteger C = new AtomicInteger();
    public long D = System.currentTimeMillis();

    public o1_2(Context context) {
        a = context;
        d = new g(this);
        e = new d1_2(this);
        e.t();
        f = new w0_2();
        g = new l1_2(this);
        h = new n3_2(this);
        i = new i4_2(this);
        i.t();
        m = new n2_2(this);
    }

    /** Scion state: 3 when collection was turned off (measurement_enabled false), else 0. */
    public int g() {
        SharedPreferences prefs = e.v();
        return prefs.getBoolean("measurement_enabled", true) ? 0 : 3;
    }

    public boolean c() {
        return g() == 0;
    }

    /** Uploading is possible: collection on and both network permissions granted. */
    public boolean h() {
        return c() && i.N("android.permission.INTERNET") && i.N("android.permission.ACCESS_NETWORK_STATE");
    }

    public q_2 n() {
        return s;
    }

    public g3_2 o() {
        return r;
    }

    public o0_2 q() {
        return t;
    }

    public static void i(Object component) {
        l(component);
    }

    public static void j(Object component) {
        l(component);
    }

    public static void k(Object component) {
        l(component);
    }

    public static void l(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
