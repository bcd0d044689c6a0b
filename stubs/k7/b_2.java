// Stand-in for an ad SDK's settings: a is the value it was built with.
package k7;

public class b_2 {
    public final int a;

    public b_2(int value) {
        a = value;
    }
}
