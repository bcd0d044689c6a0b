// Stand-in for the measurement SDK's component base: b is the owning measurement object (m4.o1_2).
package b9;

public class m_2 {
    public Object b;

    public m_2() {}

    public m_2(Object b) {
        this.b = b;
    }

    /** The worker-thread check; the stand-in runs everything on the caller's thread. */
    public void r() {}
}
