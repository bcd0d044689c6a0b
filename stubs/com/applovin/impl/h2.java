// Stand-in for the AppLovin ad SDK: attaches a full-screen ad to its container; keeps what it is handed.
package com.applovin.impl;

import android.app.Activity;
import android.view.ViewGroup;
import com.applovin.adview.AppLovinFullscreenAdViewObserver;

public class h2 {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void e(h2 target, Activity activity, AppLovinFullscreenAdViewObserver observer, ViewGroup container) {
        target.handed = new Object[] {activity, observer, container};
    }
}
