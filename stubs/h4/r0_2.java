// Stand-in for the ads SDK's consent manager: g is guarded by e's monitor.
package h4;

public class r0_2 {
    public final Object e = new Object();
    public boolean g;
}
