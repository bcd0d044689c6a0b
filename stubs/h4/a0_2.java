// Stand-in for the ads SDK's null check: c returns its argument, or throws for null.
package h4;

public class a0_2 {
    public static Object c(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
