// Stand-in for Firebase Performance's counter: name a, count b.
package l7;

import java.util.concurrent.atomic.AtomicLong;

public class c {
    public final String a;
    public final AtomicLong b = new AtomicLong();

    public c(String name) {
        a = name;
    }
}
