// Stand-in for a measurement SDK component with no start of its own.
package m4;

public class q0_2 extends b9.m_2 {
    public q0_2(o1_2 owner) {
        super(owner);
    }

    @Override
    public void t() {
        start();
    }
}
