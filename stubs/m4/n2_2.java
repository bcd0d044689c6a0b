// Stand-in for the measurement SDK's front end: consent, DMA consent, enabled flag, interceptor, trigger URI queue;
// the events it logs {origin, name, params, time} and user properties by name.
package m4;

import android.content.SharedPreferences;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class n2_2 extends b9.m_2 {
    public l5.c e;
    /** The cached app instance ID. */
    public final AtomicReference<String> h = new AtomicReference<>();
    public e2_2 m;
    public final n1_2 s;
    public m2_2 v;
    public e2_2 w;
    /** The consent in force (v), the trigger URIs queued (P), collection started (D). */
    public a2_2 consent;
    public List<r3_2> queue;
    public boolean started;
    public final List<Object[]> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();

    public n2_2(o1_2 owner) {
        super(owner);
        s = new n1_2(owner);
    }

    private SharedPreferences prefs() {
        return ((o1_2) b).e.v();
    }

    /** Stores consent when its source takes precedence over the stored one. */
    public void N(a2_2 consent, boolean unused) {
        if (a2_2.l(consent.b, prefs().getInt("consent_source", 100))) {
            prefs().edit().putString("consent_settings", consent.e()).putInt("consent_source", consent.b).apply();
        }
    }

    public void v(a2_2 consent) {
        this.consent = consent;
    }

    /** Stores DMA consent when its source takes precedence over the stored one. */
    public void M(p_2 consent, boolean unused) {
        if (a2_2.l(consent.a, p_2.b(prefs().getString("dma_consent_settings", null)).a)) {
            prefs().edit().putString("dma_consent_settings", consent.b).apply();
        }
    }

    /** Sets measurement_enabled (null clears it); stored only when persist is true. */
    public void I(Boolean enabled, boolean persist) {
        if (persist) {
            SharedPreferences.Editor edit = prefs().edit();
            (enabled == null ? edit.remove("measurement_enabled") : edit.putBoolean("measurement_enabled", enabled)).apply();
        }
    }

    public List<r3_2> P() {
        if (queue == null) {
            queue = new ArrayList<>();
        }
        return queue;
    }

    /** Uploads the queued trigger URIs: the SDK's work; the stand-in keeps them queued. */
    public void Q() {
    }

    /** Reads the TCF values from the app's preferences; the stand-in has no TCF client. */
    public void x() {
    }

    public void D() {
        started = true;
    }

    public void w(String origin, String name, Bundle params, boolean a, boolean b, long time) {
        events.add(new Object[] {origin, name, params, time});
    }

    public void z(long time, Bundle params, String origin, String name) {
        events.add(new Object[] {origin, name, params, time});
    }

    public void C(long time, Object value, String origin, String name) {
        userProperties.put(name, value);
    }
}
