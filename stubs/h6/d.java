// Stand-in for a thread helper: H() is true on the main thread.
package h6;

import android.os.Looper;

public final class d {
    public static boolean H() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
