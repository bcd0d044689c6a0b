// Stand-in for the ads SDK's checks: c returns its argument or throws for null; a caches whether
// evaluateJavascript works (null: not probed yet).
package h4;

public class a0_2 {
    public static Boolean a;

    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
