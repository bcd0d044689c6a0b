// Stand-in for a plug-in's reply callback; a is its kind.
package k7;

public class b_2 {
    public int a;

    public b_2(int kind) {
        a = kind;
    }
}
