// Stand-in for Firebase Crashlytics / its Flutter plug-in: records error b as non-fatal on core a (kind 1).
package p5;

import l5.d.Core;

public class o_2 implements Runnable {
    public final Core a;
    public final Throwable b;
    public final int c;

    public o_2(Core core, Throwable error, int kind) {
        a = core;
        b = error;
        c = kind;
    }

    @Override
    public void run() {
        if (c == 1) {
            a.nonFatals.add(b);
        }
    }
}
