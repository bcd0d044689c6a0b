// Stand-in for the AppLovin ad SDK's internal ad load state (plain value).
package com.applovin.impl;

public class h {}
