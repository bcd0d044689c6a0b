// Stand-in for the measurement SDK's session state: a is the owner.
package m4;

public class n1_2 {
    public final o1_2 a;
    public boolean active;
    public boolean expired;

    public n1_2(o1_2 owner) {
        a = owner;
    }

    public boolean d() {
        return active;
    }

    public boolean c() {
        return expired;
    }
}
