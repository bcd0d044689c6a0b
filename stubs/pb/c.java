// Stand-in for the WebView Flutter plug-in (pigeon): the instance manager (the native instances Dart knows).
package pb;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class c {
    public final Set<Object> a = Collections.newSetFromMap(new IdentityHashMap<>());

    public boolean d(Object instance) {
        return a.contains(instance);
    }
}
