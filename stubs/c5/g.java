// Stand-in for the Firebase core SDK / its Flutter plug-in: an initialised app (a context, b name, c options).
package c5;

import android.content.Context;

public class g {
    public final Context a;
    public final String b;
    public final j_2 c;

    private g(Context context, String name, j_2 options) {
        a = context;
        b = name;
        c = options;
    }

    public static g j(Context context, j_2 options, String name) {
        return new g(context, name, options);
    }
}
