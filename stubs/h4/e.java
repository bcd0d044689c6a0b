// Stand-in for the ads SDK's component built from the application a.
package h4;

public class e {
    public final Object a;

    public e(Object application) {
        a = application;
    }
}
