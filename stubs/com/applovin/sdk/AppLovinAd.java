// Stand-in for the AppLovin ad SDK's ad (plain value).
package com.applovin.sdk;

public class AppLovinAd {}
