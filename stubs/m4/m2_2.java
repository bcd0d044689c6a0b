// Stand-in for the measurement SDK's TCF preference listener: a change re-reads the TCF values.
package m4;

import android.content.SharedPreferences;

public class m2_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final n2_2 a;

    public m2_2(n2_2 frontend) {
        a = frontend;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        a.x();
    }
}
