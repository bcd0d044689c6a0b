// Stand-in for the install referrer's caller-side listener type, and a thread helper: H() is true on the main thread.
package h6;

import android.os.Looper;

public class d {
    public static boolean H() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
