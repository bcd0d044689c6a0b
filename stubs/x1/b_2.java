// Stand-in for the Facebook SDK suggested events: the prediction history (path id to predicted event).
package x1;

import java.util.HashMap;
import java.util.Map;

public class b_2 {
    public static final Map<String, String> b = new HashMap<>();

    public static void a(String pathId, String event) {
        b.put(pathId, event);
    }
}
