// Stand-in for the measurement SDK's client of the measurement service: e_2 is the bound service (null: disconnected).
package m4;

import android.content.ComponentName;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class g3_2 extends b9.m_2 {
    public j0_2 e_2;
    public ScheduledExecutorService h;
    /** B(): the service takes DMA consent directly. */
    public boolean directDma;
    /** Tasks handed to the service (F), the disconnected component, the counts of each event. */
    public final List<Runnable> tasks = new ArrayList<>();
    public ComponentName disconnected;
    public int failures;
    public int reconnects;
    public int screensSent;
    public Bundle defaults;
    public AtomicReference<?> idRequest;

    public g3_2(o1_2 owner) {
        super(owner);
    }

    @Override
    public void t() {
        start();
    }

    public boolean A() {
        return e_2 != null;
    }

    public boolean B() {
        return directDma;
    }

    public void F(Runnable task) {
        tasks.add(task);
    }

    public k4_2 H(boolean unused) {
        o0_2 identity = ((o1_2) b).t;
        return new k4_2(identity == null ? null : identity.o);
    }

    public void C(ComponentName name) {
        e_2 = null;
        disconnected = name;
    }

    public void E() {
        screensSent++;
    }

    public void G() {
        failures++;
    }

    /** Connects again (the stand-in has no service to bind, so it counts the attempt). */
    public void x() {
        reconnects++;
    }

    public void z() {
        e_2 = null;
    }

    public void v(AtomicReference<?> request) {
        idRequest = request;
    }

    public void w(Bundle defaults) {
        this.defaults = defaults;
    }
}
