// Stand-in for the measurement SDK's service connection: c is its client.
package m4;

public class f3_2 {
    public final g3_2 c;

    public f3_2(g3_2 client) {
        c = client;
    }
}
