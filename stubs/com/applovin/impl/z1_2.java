// Stand-in for the AppLovin ad SDK: internal request task; keeps what it is handed.
package com.applovin.impl;

import org.json.JSONObject;

public class z1_2 {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void a(z1_2 target, String name, y1_2 request, JSONObject json) {
        target.handed = new Object[] {name, request, json};
    }
}
