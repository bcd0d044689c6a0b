// Stand-in for an app ID as the measurement SDK logs it.
package m4;

public class v0_2 {
    public final String a;

    public v0_2(String appId) {
        a = appId;
    }

    @Override
    public String toString() {
        return a;
    }
}
