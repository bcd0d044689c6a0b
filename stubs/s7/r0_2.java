// Stand-in for Firebase Performance's trace metric message, which is also its own builder (z() starts one, build() ends it).
package s7;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps a trace's fields, one setter each.
 */
public class r0_2 {
    public String name;
    public long start;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final List<r0_2> subtraces = new ArrayList<>();
    public final Map<String, String> attributes = new HashMap<>();
    public final List<Object> sessions = new ArrayList<>();

    public static r0_2 z() {
        return new r0_2();
    }

    public void q(String value) {
        name = value;
    }

    public void o(long value) {
        start = value;
    }

    public void p(long value) {
        duration = value;
    }

    public void m(long count, String counter) {
        counters.put(counter, count);
    }

    public void j(r0_2 subtrace) {
        subtraces.add(subtrace);
    }

    public void l(Map<String, String> values) {
        attributes.putAll(values);
    }

    public void d(List<?> values) {
        sessions.addAll(values);
    }

    /**
     * Returns itself, unlike protobuf-lite builders, whose build() yields a separate message.
     */
    public Object build() {
        return this;
    }
}
