// Stand-in for the AppLovin ad SDK: event service; keeps what it is handed.
package com.applovin.impl.sdk;

import java.util.Map;

public class EventServiceImpl {
    /** The arguments of the last call that acted on this object, in call order. */
    public Object[] handed;

    public static void b(EventServiceImpl target, String name, Map<String, Object> parameters, Map<String, Object> extra) {
        target.handed = new Object[] {name, parameters, extra};
    }
}
