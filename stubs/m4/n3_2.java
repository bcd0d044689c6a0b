// Stand-in for the measurement SDK's session manager: b is the owning m4.o1_2; f.B() starts the session timer.
package m4;

public class n3_2 extends b9.m_2 {
    public final Timer f = new Timer();

    public static final class Timer {
        public int starts;

        public void B() {
            starts++;
        }
    }

    public n3_2(o1_2 owner) {
        super(owner);
    }

    /** The initialisation check; the stand-in is ready once built. */
    public void v() {
    }
}
