// Stand-in for the measurement SDK's stored boolean value.
package m4;

public class b1 {
    public boolean v;

    public boolean a() {
        return v;
    }

    public void b(boolean value) {
        v = value;
    }
}
