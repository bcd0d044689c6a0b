// Stand-in for the measurement SDK's consent settings: a state per type (a) and the source that set them (b).
package m4;

import java.util.EnumMap;

public class a2_2 {
    public final EnumMap<z1_2, x1_2> a;
    public final int b;

    public a2_2(EnumMap<z1_2, x1_2> states, int source) {
        a = new EnumMap<>(states);
        b = source;
    }

    public a2_2(int source) {
        this(new EnumMap<>(z1_2.class), source);
    }

    /** Granted unless set to DENIED. */
    public boolean i(z1_2 type) {
        return a.get(type) != x1_2.DENIED;
    }

    /** Whether source may replace stored: the lower number takes precedence. */
    public static boolean l(int source, int stored) {
        return source <= stored;
    }

    /** Stored form: one state ordinal per type. */
    public String e() {
        StringBuilder sb = new StringBuilder();
        for (z1_2 type : z1_2.values()) {
            sb.append(a.getOrDefault(type, x1_2.UNINITIALIZED).ordinal());
        }
        return sb.toString();
    }

    public static a2_2 g(String stored, int source) {
        EnumMap<z1_2, x1_2> states = new EnumMap<>(z1_2.class);
        for (int i = 0; stored != null && i < stored.length() && i < z1_2.values().length; i++) {
            states.put(z1_2.values()[i], x1_2.values()[stored.charAt(i) - '0']);
        }
        return new a2_2(states, source);
    }

    /** One stored consent character: '0' is denied, '1' granted; any other is uninitialized. */
    public static x1_2 e(char c) {
        return c == '0' ? x1_2.DENIED : c == '1' ? x1_2.GRANTED : x1_2.UNINITIALIZED;
    }

    @Override
    public String toString() {
        return a + " source " + b;
    }
}
