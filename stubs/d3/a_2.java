// Stand-in for the Google transport runtime: the scheduler (c registered backends, d events persisted, e the guard, f its logger).
package d3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class a_2 {
    public static final Logger f = Logger.getLogger("TransportRuntime.DefaultScheduler");

    /** Backends by name. */
    public static class Backends {
        public final Map<String, Object> registered = new HashMap<>();

        public Object a(String name) {
            return registered.get(name);
        }
    }

    public final Backends c = new Backends();
    public final List<Object> d = new ArrayList<>();
    public Object e = new f3.i_2();
}
