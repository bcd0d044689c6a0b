// Stand-in for the app set ID client's holder; c is the client (c4.f).
package a0;

public class b_2 {
    public Object c;
}
