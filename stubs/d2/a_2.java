// Stand-in for the Facebook SDK's crash shield: a(obj, t) marks obj as failed (t kept in a), b(obj) tells whether it has.
package d2;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Map;

public class a_2 {
    public static final Map<Object, Throwable> a = Collections.synchronizedMap(new IdentityHashMap<>());

    public static void a(Object owner, Throwable t) {
        a.put(owner, t);
    }

    public static boolean b(Object owner) {
        return a.containsKey(owner);
    }
}
