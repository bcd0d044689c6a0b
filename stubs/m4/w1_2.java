// Stand-in for the measurement SDK's scheduler of a pending task: b() is its worker.
package m4;

public class w1_2 {
    public final l1_2 a;

    public w1_2(l1_2 worker) {
        a = worker;
    }

    /** Initialized check; the stand-in has none. */
    public void d() {
    }

    public l1_2 b() {
        return a;
    }
}
