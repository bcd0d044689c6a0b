// Stand-in for the measurement SDK's health monitor: prefs e, keys b/c/d_3, window a (ms).
package com.google.android.gms.internal.ads;

public class ho {
    public Object e;
    public String b;
    public String c;
    public String d_3;
    public long a;
}
