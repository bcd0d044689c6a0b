// Stand-in for the measurement SDK's event logger: events {origin, name, params, time}; userProperties by name.
package m4;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class n2_2 extends b9.m_2 {
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public n2_2(Object owner) {
        super(owner);
    }

    public void w(String origin, String name, Bundle params, boolean a, boolean b, long time) {
        events.add(new Object[] {origin, name, params, time});
    }

    public void z(long time, Bundle params, String origin, String name) {
        events.add(new Object[] {origin, name, params, time});
    }

    public void C(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
