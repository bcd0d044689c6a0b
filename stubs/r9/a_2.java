// Stand-in for an SDK's activity handler: c receives the activity and keeps it.
package r9;

import android.app.Activity;

public class a_2 {
    public final Callbacks c = new Callbacks();

    public static final class Callbacks {
        public Activity activity;

        public void a(Activity activity) {
            this.activity = activity;
        }
    }
}
