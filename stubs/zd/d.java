// Stand-in for a serialization holder; b is its shared instance.
package zd;

public class d {
    public static final d b = new d();
}
