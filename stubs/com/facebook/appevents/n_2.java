// Stand-in for the Facebook SDK's app-events holder; c_3 is its shared instance.
package com.facebook.appevents;

public class n_2 {
    public static final n_2 c_3 = new n_2();
}
