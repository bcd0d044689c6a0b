// Stand-in for a getter over a reference a; b is its kind.
package t7;

public class c {
    public final Object a;
    public final int b;

    public c(Object reference, int kind) {
        a = reference;
        b = kind;
    }
}
