// Stand-in for the ads SDK's impression listener: d() records an impression (counted in a).
package com.google.android.gms.internal.ads;

public class lh0 {
    public int a;

    public void d() {
        a++;
    }
}
