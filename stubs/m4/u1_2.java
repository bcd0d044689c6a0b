// Stand-in for the measurement SDK's service-side handler: a is its engine.
package m4;

public class u1_2 {
    public final d4_2 a;

    public u1_2(d4_2 engine) {
        a = engine;
    }
}
