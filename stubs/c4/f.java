// Stand-in for the app set ID client: b is the Context; R() is its storage, S() records the ID's use.
package c4;

import android.content.Context;
import android.content.SharedPreferences;

public class f {
    public final Object b;

    public f(Context context) {
        b = context;
    }

    public static SharedPreferences R(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    /** Stores now as the ID's last use; a refused write throws. */
    public static void S(Context context) throws e {
        if (!R(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new e("Failed to store the app set ID last used time.");
        }
    }
}
