// Stand-in for the ironSource ad SDK: LevelPlay native ad; keeps what it is handed.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public class LevelPlayNativeAd {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void b(LevelPlayNativeAd target, AdapterNativeAdData data, AdapterNativeAdViewBinder binder, AdInfo info) {
        target.handed = new Object[] {data, binder, info};
    }
}
