// Stand-in for the Firebase core SDK / its Flutter plug-in: the core plug-in; a is the application context, c the values stored under an app's name.
package cb;

import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class c {
    public static final Map<String, String> c = new HashMap<>();

    public Context a;

    public c(Context context) {
        a = context;
    }
}
