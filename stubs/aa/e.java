// Stand-in for the WebView Flutter plug-in (pigeon): the callback a pigeon call's result goes to (a its kind).
package aa;

public class e {
    public final int a;

    public e(int kind) {
        a = kind;
    }
}
