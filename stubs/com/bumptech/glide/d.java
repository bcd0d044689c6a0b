// Stand-in for Firebase Crashlytics / its Flutter plug-in: records a fatal error on the Crashlytics instance.
package com.bumptech.glide;

public class d {
    public static void g(Throwable error) {
        l5.d.Core core = l5.d.a().a;
        core.p.a.a(() -> core.fatals.add(error));
    }
}
