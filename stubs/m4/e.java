// Stand-in for the measurement SDK's user property: app ID a, name b, value holder c.
package m4;

public class e {
    public final String a;
    public final String b;
    public final Value c;

    public static final class Value {
        public final Object value;

        public Value(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }

    public e(String appId, String name, Object value) {
        a = appId;
        b = name;
        c = new Value(value);
    }
}
