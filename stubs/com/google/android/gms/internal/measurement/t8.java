// Stand-in for the measurement SDK's flag loader: the stand-in's flags (m4.g0_2) need no loading.
package com.google.android.gms.internal.measurement;

public final class t8 {
    public static void a() {
    }
}
