// Stand-in for the ads SDK's provider: zza() gives the value a it holds.
package h4;

public class m0_2 {
    public Object a;

    public m0_2(Object value) {
        a = value;
    }

    public Object zza() {
        return a;
    }
}
