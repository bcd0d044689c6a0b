// Stand-in for the measurement SDK's delayed runner of the front end: b(delay) keeps the delay asked for.
package m4;

public class e2_2 {
    public final n2_2 a;
    public final o1_2 owner;
    public final int kind;
    public long delay = -1L;

    public e2_2(n2_2 frontend, o1_2 owner, int kind) {
        a = frontend;
        this.owner = owner;
        this.kind = kind;
    }

    public void b(long delay) {
        this.delay = delay;
    }
}
