// Stand-in for Google Play services' API callback type.
package com.google.android.gms.common.api.internal;

public class r_2 {}
