// Stand-in for the AppLovin ad SDK's internal request value (plain value).
package com.applovin.impl;

public class y1_2 {}
