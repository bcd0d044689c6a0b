// Stand-in for the ironSource ad SDK's native ad data (plain value).
package com.ironsource.mediationsdk.ads.nativead;

public class AdapterNativeAdData {}
