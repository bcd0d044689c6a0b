// Stand-in for the measurement SDK's stored string value.
package m4;

public class r0_2 {
    public String v;

    public String q() {
        return v;
    }

    public void s(String value) {
        v = value;
    }
}
