// Stand-in for the measurement SDK: a call on the analytics client (user property b = c, origin a).
package com.google.android.gms.internal.measurement;

public class x0_2 {
    public final Object client;
    public final String a;
    public final String b;
    public final Object c;
    public final boolean d;

    public x0_2(Object client, String origin, String name, Object value, boolean flag) {
        this.client = client;
        a = origin;
        b = name;
        c = value;
        d = flag;
    }
}
