// Stand-in for the AppLovin ad SDK's internal ad view controller (plain value).
package com.applovin.impl.adview;

public class a_2 {}
