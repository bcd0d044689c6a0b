// Stand-in for the measurement SDK's Google app ID lookup: the one given, else the app's google_app_id string.
package m4;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

public final class b2_2 {
    public static String b(Context context, String given) {
        if (!TextUtils.isEmpty(given)) {
            return given;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("google_app_id", "string", context.getPackageName());
        return id == 0 ? null : resources.getString(id);
    }
}
