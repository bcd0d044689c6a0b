// Stand-in for the AppLovin ad SDK: MAX full-screen ad; keeps what it is handed.
package com.applovin.impl.mediation.ads;

import android.app.Activity;
import android.content.Context;

public class MaxFullscreenAdImpl {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void g(MaxFullscreenAdImpl target, Activity activity, Context context, com.applovin.impl.h state) {
        target.handed = new Object[] {activity, context, state};
    }

    public static void d(MaxFullscreenAdImpl target, String first, String second, Activity activity) {
        target.handed = new Object[] {first, second, activity};
    }
}
