// Stand-in for the measurement SDK's app info: app ID a and its user properties.
package m4;

import java.util.HashMap;
import java.util.Map;

public class k4_2 {
    public final String a;
    public final Map<String, Object> properties = new HashMap<>();

    public k4_2(String appId) {
        a = appId;
    }
}
