// Stand-in for the ironSource ad SDK's ad info (plain value).
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {}
