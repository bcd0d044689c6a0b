// Stand-in for an ad SDK's settings or a plug-in's reply callback: a is the value (kind) it was built with.
package k7;

public class b_2 {
    public final int a;

    public b_2(int value) {
        a = value;
    }
}
