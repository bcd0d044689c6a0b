// Stand-in for the measurement SDK's component base: b is its owner (m4.o1_2), c_3 its initialized flag.
package b9;

public class m_2 {
    public Object b;
    public boolean c_3;

    public m_2() {
    }

    public m_2(Object owner) {
        b = owner;
    }

    /** Worker-thread check: the stand-in runs a component on its caller's thread, so it passes. */
    public void r() {
    }

    /** Initialized check of the service side; the stand-in has none. */
    public void s() {
    }

    /** Registers the component with its owner, which then expects one more initialization. */
    public void t() {
        ((m4.o1_2) b).A++;
    }

    /** Registers the component and initializes it (for components that have no other start). */
    public void start() {
        ((m4.o1_2) b).A++;
        if (c_3) {
            throw new IllegalStateException("Can't initialize twice");
        }
        ((m4.o1_2) b).C.incrementAndGet();
        c_3 = true;
    }
}
