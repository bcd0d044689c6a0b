// Stand-in for Google Play services' argument checks.
package r3;

public class b0_2 {
    /** Returns value, or throws IllegalArgumentException with message when it is null or empty. */
    public static String f(String value, Object message) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
        return value;
    }
}
