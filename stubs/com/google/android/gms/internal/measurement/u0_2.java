// Stand-in for the measurement SDK's init data: a (dynamite version) and d (consent bundle).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class u0_2 {
    public final long a;
    public final Bundle d;

    public u0_2(long a, Bundle d) {
        this.a = a;
        this.d = d;
    }
}
