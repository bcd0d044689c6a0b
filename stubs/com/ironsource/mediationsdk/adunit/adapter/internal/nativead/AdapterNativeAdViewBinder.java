// Stand-in for the ironSource ad SDK's native ad view binder (plain value).
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public class AdapterNativeAdViewBinder {}
