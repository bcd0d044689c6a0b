// Stand-in for the measurement SDK's log; o is its debug level.
package m4;

public class w0_2 {
    public final u0_2 o = new u0_2();
}
