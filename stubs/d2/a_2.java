// Stand-in for the Facebook SDK: the crash shield; an object (or class) that threw is marked and then skipped.
package d2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class a_2 {
    public static final Set<Object> crashing = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    public static boolean b(Object o) {
        return crashing.contains(o);
    }

    public static void a(Object o, Throwable t) {
        crashing.add(o);
    }
}
