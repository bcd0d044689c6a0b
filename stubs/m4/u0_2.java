// Stand-in for one level of the measurement SDK's log: keeps each message with its values.
package m4;

import java.util.ArrayList;
import java.util.List;

public class u0_2 {
    public final List<String> messages = new ArrayList<>();

    public void b(String message) {
        messages.add(message);
    }

    public void c(Object value, String message) {
        messages.add(message + ": " + value);
    }

    public void d(Object value, Object other, String message) {
        messages.add(message + ": " + value + ", " + other);
    }
}
