// Stand-in for the platform wrapper: whether the app runs as an instant app.
package y3;

import android.content.Context;

public final class b_2 {
    public static boolean d(Context context) {
        return context.getPackageManager().isInstantApp();
    }
}
