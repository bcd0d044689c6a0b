// Stand-in for the Facebook SDK: its application context, set when the SDK is initialised.
package com.facebook;

import android.content.Context;

public class u_2 {
    public static Context applicationContext;

    public static Context a() {
        if (applicationContext == null) {
            throw new IllegalStateException("The SDK has not been initialized");
        }
        return applicationContext;
    }
}
