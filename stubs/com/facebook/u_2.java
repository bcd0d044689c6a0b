// Stand-in for the Facebook SDK's entry: a() is the application context its host set in b.
package com.facebook;

import android.content.Context;

public class u_2 {
    public static Context b;

    public static Context a() {
        if (b == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return b;
    }
}
