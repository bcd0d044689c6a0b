// Stand-in for the Flutter engine's event sink (host side): events sent to it are kept in order.
package wa;

import java.util.ArrayList;
import java.util.List;

public class g {
    public final List<Object> events = new ArrayList<>();

    public void a(Object event) {
        events.add(event);
    }
}
