// Stand-in for a JSON encoder's settings: a object and b value encoders, c the fallback (kept, not used here), d leaves out null map values.
package e6;

public class d {
    public Object a;
    public Object b;
    public Object c;
    public boolean d;
}
