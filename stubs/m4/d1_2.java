// Stand-in for the measurement SDK's stored state: m session-start flag, q last activity time, r session id, w first referrer.
package m4;

public class d1_2 extends b9.m_2 {
    public final b1 m = new b1();
    public final c1 q = new c1();
    public final c1 r = new c1();
    public final r0_2 w = new r0_2();
    /** Inactivity after which a session has expired, in ms. */
    public long sessionTimeout = 30 * 60 * 1000L;

    /** True when more than sessionTimeout has passed from the stored last activity time q to now. */
    public boolean B(long now) {
        return now - q.a() > sessionTimeout;
    }
}
