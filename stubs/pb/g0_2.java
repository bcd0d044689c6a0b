// Stand-in for the WebView Flutter plug-in (pigeon): the reply handler of a pigeon message (a the callback, b which call it answers).
package pb;

public class g0_2 {
    public final Object a;
    public final int b;

    public g0_2(Object callback, int kind) {
        a = callback;
        b = kind;
    }
}
