// Stand-in for the measurement SDK's init parameters: a (SDK version), e (init data).
package qa;

public class d {
    public final long a;
    public final Object e;

    public d(long a, Object e) {
        this.a = a;
        this.e = e;
    }
}
