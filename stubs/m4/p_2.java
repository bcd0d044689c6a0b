// Stand-in for the measurement SDK's DMA consent: states (e, ad_user_data), its source (a) and stored form (b).
package m4;

import android.os.Bundle;
import java.util.EnumMap;

public class p_2 {
    public final int a;
    public final String b;
    public final EnumMap<z1_2, x1_2> e;
    public final Boolean c;
    public final String d;

    public p_2(EnumMap<z1_2, x1_2> states, int source, Boolean adPersonalization, String extra) {
        e = new EnumMap<>(states);
        a = source;
        c = adPersonalization;
        d = extra;
        b = source + ":" + e.getOrDefault(z1_2.AD_USER_DATA, x1_2.UNINITIALIZED).ordinal();
    }

    public p_2(Boolean adUserData, int source, Boolean adPersonalization, String extra) {
        this(states(adUserData == null ? x1_2.UNINITIALIZED : adUserData ? x1_2.GRANTED : x1_2.DENIED),
                source, adPersonalization, extra);
    }

    private static EnumMap<z1_2, x1_2> states(x1_2 adUserData) {
        EnumMap<z1_2, x1_2> states = new EnumMap<>(z1_2.class);
        states.put(z1_2.AD_USER_DATA, adUserData);
        return states;
    }

    /** Parses the stored form; none stored is an unset consent at source 100. */
    public static p_2 b(String stored) {
        if (stored == null) {
            return new p_2((Boolean) null, 100, null, null);
        }
        String[] parts = stored.split(":");
        return new p_2(states(x1_2.values()[Integer.parseInt(parts[1])]), Integer.parseInt(parts[0]), null, null);
    }

    /** Reads ad_user_data ("granted" / "denied") from a consent bundle. */
    public static p_2 c(int source, Bundle bundle) {
        String value = bundle.getString("ad_user_data");
        return new p_2("granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null, source, null, null);
    }

    @Override
    public String toString() {
        return b;
    }
}
