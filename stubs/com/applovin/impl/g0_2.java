// Stand-in for the AppLovin ad SDK's internal consent flow value (plain value).
package com.applovin.impl;

public class g0_2 {}
