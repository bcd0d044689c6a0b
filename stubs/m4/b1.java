// Stand-in for a measurement preference: a boolean stored under one key.
package m4;

public class b1 {
    public final d1_2 prefs;
    public final String key;

    public b1(d1_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public boolean a() {
        return prefs.v().getBoolean(key, false);
    }

    public void b(boolean value) {
        prefs.v().edit().putBoolean(key, value).apply();
    }
}
