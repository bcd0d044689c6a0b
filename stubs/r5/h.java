// Stand-in for Firebase Crashlytics / its Flutter plug-in: the per-session metadata store (user id, keys, rollouts).
package r5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class h {
    public final Map<String, String> userIds = new HashMap<>();
    public final Map<String, Map<String, String>> keys = new HashMap<>();
    public final Map<String, List<?>> rollouts = new HashMap<>();

    public void j(String session, String userId) {
        userIds.put(session, userId);
    }

    public void h(String session, Map<String, String> values, boolean internal) {
        keys.computeIfAbsent(session, s -> new HashMap<>()).putAll(values);
    }

    public void i(String session, List<?> values) {
        rollouts.put(session, values);
    }
}
