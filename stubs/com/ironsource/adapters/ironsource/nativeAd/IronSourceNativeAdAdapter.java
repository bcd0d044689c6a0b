// Stand-in for the ironSource ad SDK: native ad adapter; keeps what it is handed.
package com.ironsource.adapters.ironsource.nativeAd;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import org.json.JSONObject;

public class IronSourceNativeAdAdapter {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void a(IronSourceNativeAdAdapter target, JSONObject config, NativeAdSmashListener listener, String placement) {
        target.handed = new Object[] {config, listener, placement};
    }
}
