// Stand-in for the measurement SDK's session manager; b is the owning m4.o1_2.
package m4;

public class n3_2 extends b9.m_2 {
    public n3_2(Object owner) {
        super(owner);
    }

    /** The initialisation check; the stand-in is ready once built. */
    public void v() {}
}
