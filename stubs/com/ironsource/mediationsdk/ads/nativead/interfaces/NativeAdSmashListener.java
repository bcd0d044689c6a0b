// Stand-in for the ironSource ad SDK's native ad listener (implemented by its caller).
package com.ironsource.mediationsdk.ads.nativead.interfaces;

public interface NativeAdSmashListener {}
