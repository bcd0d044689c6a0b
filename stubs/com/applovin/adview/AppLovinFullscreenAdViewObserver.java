// Stand-in for the AppLovin ad SDK's full-screen ad observer (plain value).
package com.applovin.adview;

public class AppLovinFullscreenAdViewObserver {}
