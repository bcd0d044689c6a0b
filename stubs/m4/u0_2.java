// Stand-in for one level of the measurement SDK's log: keeps the messages in a.
package m4;

import java.util.ArrayList;
import java.util.List;

public class u0_2 {
    public final List<String> a = new ArrayList<>();

    public void b(String message) {
        a.add(message);
    }

    public void c(Object arg, String message) {
        a.add(message + ": " + arg);
    }
}
