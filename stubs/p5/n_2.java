// Stand-in for Firebase Crashlytics / its Flutter plug-in: writes message c, b milliseconds after start, to core a's log (kind 1).
package p5;

import l5.d.Core;

public class n_2 implements Runnable {
    public final Core a;
    public final long b;
    public final String c;
    public final int d;

    public n_2(Core core, long elapsed, String message, int kind) {
        a = core;
        b = elapsed;
        c = message;
        d = kind;
    }

    @Override
    public void run() {
        if (d == 1) {
            a.logs.add(b + " " + c);
        }
    }
}
