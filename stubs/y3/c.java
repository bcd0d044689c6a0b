// Stand-in for the package manager wrapper: i() is whether the app runs as an instant app.
package y3;

import android.content.Context;

public class c {
    public final Context a;

    public c(Context context) {
        a = context;
    }

    public static c a(Context context) {
        return new c(context);
    }

    public boolean i() {
        return a.getPackageManager().isInstantApp();
    }
}
