// Stand-in for the AppLovin ad SDK: internal ad task; keeps what it is handed.
package com.applovin.impl;

public class i_2 {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static class b_2 {
    }

    public static void a(i_2 target, b_2 state, String first, String second) {
        target.handed = new Object[] {state, first, second};
    }
}
