// Stand-in for Firebase Crashlytics / its Flutter plug-in: work posted to the main thread, chosen by kind; 3 hands reason c to plug-in b.
package com.unity3d.services.ads.gmascar.managers;

public class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object b, Object c) {
        a = kind;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        if (a == 3) {
            ((db.d) b).reasons.add((String) c);
        }
    }
}
