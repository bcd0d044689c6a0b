// Stand-in for the measurement SDK's config: flags (g0_2) and the app's manifest meta-data.
package m4;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class g extends b9.m_2 {
    /** The debug app set by debug.firebase.analytics.app. */
    public String d;
    /** u(): running on the service side; E(): deferred collection set by the app. */
    public boolean serviceSide;
    public boolean deferredSet;

    public g(o1_2 owner) {
        super(owner);
    }

    /** Null when there is no PackageManager or no such package. */
    public Bundle C() {
        Context context = ((o1_2) b).a;
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        try {
            return packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A manifest boolean as consent: UNINITIALIZED when the key is absent. */
    public x1_2 G(String key, boolean unused) {
        Boolean value = D(key);
        return value == null ? x1_2.UNINITIALIZED : value ? x1_2.GRANTED : x1_2.DENIED;
    }

    public Boolean D(String key) {
        Bundle metadata = C();
        return metadata == null || !metadata.containsKey(key) ? null : metadata.getBoolean(key);
    }

    public boolean B(String appId, g0_2.Flag flag) {
        return (Boolean) flag.a(null);
    }

    public boolean u() {
        return serviceSide;
    }

    public boolean E() {
        return deferredSet;
    }

    /** Version check of the service; the stand-in has no service. */
    public void w() {
    }
}
