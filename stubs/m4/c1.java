// Stand-in for the measurement SDK's stored long value.
package m4;

public class c1 {
    public long v;

    public long a() {
        return v;
    }

    public void b(long value) {
        v = value;
    }
}
