// Stand-in for the AppLovin ad SDK: file cache; keeps what it is handed.
package com.applovin.impl.sdk;

import java.io.File;

public class c {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static class c_2 {
    }

    public static class a_2 {
    }

    public static void b(c target, File file, c_2 request, a_2 callback) {
        target.handed = new Object[] {file, request, callback};
    }
}
