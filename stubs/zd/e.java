// Stand-in for a serialization holder; b is its shared instance.
package zd;

public class e {
    public static final e b = new e();
}
