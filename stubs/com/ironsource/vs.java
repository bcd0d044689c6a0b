// Stand-in for the ironSource ad SDK's internal listener value (plain value).
package com.ironsource;

public class vs {}
