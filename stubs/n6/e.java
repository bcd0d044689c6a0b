// Stand-in for the ads SDK's log.
package n6;

public class e {
    public static void e(String message) {
        android.util.Log.i("Ads", message);
    }
}
