// Stand-in for the measurement SDK's app identity; w() resets it for a new session (counted in resets).
package m4;

public class o0_2 {
    public int resets;

    public void w() {
        resets++;
    }
}
