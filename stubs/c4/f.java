// Stand-in for the app set ID client: b is the Context; answers its id (made once per client),
// R() is its storage, S() records the ID's use.
package c4;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.android.gms.appset.AppSetIdClient;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public class f implements AppSetIdClient {
    public Object b;
    public final String id = UUID.randomUUID().toString();

    public f() {
    }

    public f(Context context) {
        b = context;
    }

    @Override
    public Task<AppSetIdInfo> getAppSetIdInfo() {
        return Tasks.forResult(new AppSetIdInfo(id, AppSetIdInfo.SCOPE_APP));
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
