// Stand-in for Firebase Crashlytics / its Flutter plug-in: sets key b to value c on core a; kind 0 a custom key, 1 an internal key.
package p5;

import l5.d.Core;

public class p_2 implements Runnable {
    public final Core a;
    public final String b;
    public final String c;
    public final int d;

    public p_2(Core core, String key, String value, int kind) {
        a = core;
        b = key;
        c = value;
        d = kind;
    }

    @Override
    public void run() {
        (d == 0 ? a.customKeys : a.internalKeys).put(b, c);
    }
}
