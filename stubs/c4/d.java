// Stand-in for a deferred task: kind 17 retries the service connection of a MeasurementTask (kind 24) in a.
package c4;

import measurement.runner.MeasurementTask;

public class d implements Runnable {
    public final Object a;
    public final int b;

    public d(Object task, int kind) {
        a = task;
        b = kind;
    }

    @Override
    public void run() {
        if (b == 17) {
            ((m4.f3_2) ((MeasurementTask) a).target).c.x();
        }
    }
}
