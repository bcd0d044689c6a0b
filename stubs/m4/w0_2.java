// Stand-in for the measurement SDK's log: one u0_2 per level (g error, h/j warnings, l/m info, n debug, o verbose).
package m4;

public class w0_2 {
    public final u0_2 g = new u0_2();
    public final u0_2 h = new u0_2();
    public final u0_2 j = new u0_2();
    public final u0_2 l = new u0_2();
    public final u0_2 m = new u0_2();
    public final u0_2 n = new u0_2();
    public final u0_2 o = new u0_2();

    /** An app ID as logged. */
    public static v0_2 z(String appId) {
        return new v0_2(appId);
    }
}
