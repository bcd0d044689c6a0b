// Stand-in for the measurement SDK's local store: v() wipes it.
package m4;

public class q_2 extends b9.m_2 {
    public int wipes;

    public q_2(o1_2 owner) {
        super(owner);
    }

    public void u() {
        start();
    }

    public void v() {
        wipes++;
    }
}
