// Stand-in for the Facebook SDK: the app's name, read from its label.
package com.facebook.internal;

import android.content.Context;

public class l0_2 {
    public static String n(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
