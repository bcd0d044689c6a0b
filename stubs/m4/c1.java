// Stand-in for a measurement preference: a long (or boolean) stored under one key.
package m4;

public class c1 {
    public final d1_2 prefs;
    public final String key;

    public c1(d1_2 prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    public long a() {
        return prefs.v().getLong(key, 0L);
    }

    public void b(long value) {
        prefs.v().edit().putLong(key, value).apply();
    }

    public void b(boolean value) {
        prefs.v().edit().putBoolean(key, value).apply();
    }
}
