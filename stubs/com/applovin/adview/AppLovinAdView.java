// Stand-in for the AppLovin ad SDK's ad view (plain value).
package com.applovin.adview;

public class AppLovinAdView {}
