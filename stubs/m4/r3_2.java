// Stand-in for the measurement SDK's trigger URI: uri a, time b, key c.
package m4;

public class r3_2 {
    public final String a;
    public final long b;
    public final int c;

    public r3_2(String uri, long time, int key) {
        a = uri;
        b = time;
        c = key;
    }
}
