// Stand-in for a JSON encoder's writer: h encodes a value, j writes it out to b.
package e6;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;
import org.json.JSONObject;

public class e {
    public final Writer b;
    private final boolean skipNulls;
    private final StringBuilder out = new StringBuilder();

    /**
     * The encoder maps and fallback are ignored; maps, lists, arrays, numbers and booleans are
     * written by type and any other value as its quoted toString, unlike the library, which calls
     * registered encoders.
     */
    public e(Writer writer, Object objectEncoders, Object valueEncoders, Object fallback, boolean ignoreNullValues) {
        b = writer;
        skipNulls = ignoreNullValues;
    }

    public e h(Object value) {
        if (value == null) {
            out.append("null");
        } else if (value instanceof Number || value instanceof Boolean) {
            out.append(value);
        } else if (value instanceof Map) {
            out.append('{');
            String sep = "";
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (entry.getValue() == null && skipNulls) continue;
                out.append(sep).append(JSONObject.quote(String.valueOf(entry.getKey()))).append(':');
                h(entry.getValue());
                sep = ",";
            }
            out.append('}');
        } else if (value instanceof Collection || value.getClass().isArray()) {
            Object[] items = value instanceof Collection ? ((Collection<?>) value).toArray() : null;
            int n = items != null ? items.length : Array.getLength(value);
            out.append('[');
            for (int i = 0; i < n; i++) {
                if (i > 0) out.append(',');
                h(items != null ? items[i] : Array.get(value, i));
            }
            out.append(']');
        } else {
            out.append(JSONObject.quote(value.toString()));
        }
        return this;
    }

    public void j() throws IOException {
        b.write(out.toString());
        out.setLength(0);
    }
}
