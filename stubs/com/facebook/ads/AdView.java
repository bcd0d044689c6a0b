// Stand-in for Facebook Audience Network's banner view: a keeps the configuration handed to its inherited handling.
package com.facebook.ads;

import android.content.res.Configuration;

public class AdView {
    public Configuration a;

    public static void access$001(AdView view, Configuration configuration) {
        view.a = configuration;
    }
}
