// Stand-in for the app's context holder: a is the application context its host set.
package a;

import android.content.Context;

public class a_2 {
    public static Context a;
}
