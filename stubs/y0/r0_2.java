// Stand-in for a measurement preference: a string stored under one key (null removes it).
package y0;

import m4.d1_2;

public class r0_2 {
    public final d1_2 prefs;
    public final String key;

    public r0_2(d1_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public String q() {
        return prefs.v().getString(key, null);
    }

    public void s(String value) {
        if (value == null) {
            prefs.v().edit().remove(key).apply();
        } else {
            prefs.v().edit().putString(key, value).apply();
        }
    }
}
