// Stand-in for the measurement SDK's central object: e storage, f log, m events, h sessions; j/k/l check a component exists.
package m4;

public class o1_2 {
    public d1_2 e = new d1_2();
    public w0_2 f = new w0_2();
    public n2_2 m = new n2_2(this);
    public n3_2 h = new n3_2(this);
    public o0_2 identity = new o0_2();
    /** Whether measurement is enabled; c() answers it. */
    public boolean enabled = true;

    public o1_2() {
        e.b = this;
    }

    public boolean c() {
        return enabled;
    }

    public o0_2 q() {
        return identity;
    }

    public static void j(Object component) {
        check(component);
    }

    public static void k(Object component) {
        check(component);
    }

    public static void l(Object component) {
        check(component);
    }

    private static void check(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
