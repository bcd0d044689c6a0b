// Stand-in for the AppLovin ad SDK: shows an ad view in an activity; keeps what it is handed.
package com.applovin.impl;

import android.app.Activity;

public class a1_2 {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void b(a1_2 target, com.applovin.impl.adview.a_2 view, Activity activity, String placement) {
        target.handed = new Object[] {view, activity, placement};
    }
}
