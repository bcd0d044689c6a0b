// Stand-in for the AppLovin ad SDK: consent (CMP) flow; keeps what it is handed.
package com.applovin.impl.privacy.cmp;

import com.applovin.impl.g0_2;
import com.google.android.ump.FormError;

public class a_2 {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static class a_3 {
    }

    public static void g(g0_2 flow, a_3 callback, a_2 target, FormError error) {
        target.handed = new Object[] {flow, callback, error};
    }
}
