// Stand-in for the measurement SDK's utils: random ID, permission and component checks, names, listener replies.
package m4;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.m0_2;
import java.util.concurrent.atomic.AtomicLong;

public class i4_2 extends b9.m_2 {
    public final AtomicLong e_2 = new AtomicLong();

    public i4_2(o1_2 owner) {
        super(owner);
    }

    /** Whether debugApp names this package. */
    public boolean Q(String packageName, String debugApp) {
        return !TextUtils.isEmpty(debugApp) && debugApp.equals(packageName);
    }

    /** 1 when the platform's measurement API exists (API 33+), else 0. */
    public long L() {
        return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
    }

    public boolean N(String permission) {
        return ((o1_2) b).a.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean g0(Context context) {
        return registered(context, "com.google.android.gms.measurement.AppMeasurementReceiver", true);
    }

    public static boolean K(Context context) {
        return registered(context, "com.google.android.gms.measurement.AppMeasurementService", false);
    }

    private static boolean registered(Context context, String name, boolean receiver) {
        ComponentName component = new ComponentName(context, name);
        try {
            PackageManager pm = context.getPackageManager();
            return (receiver ? pm.getReceiverInfo(component, 0) : pm.getServiceInfo(component, 0)).enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** A valid name: a letter, then up to 39 letters, digits or underscores. */
    public boolean r0(String what, String name) {
        boolean valid = name != null && name.matches("[A-Za-z][A-Za-z0-9_]{0,39}");
        if (!valid) {
            ((o1_2) b).f.g.c(name, "Invalid " + what + " name");
        }
        return valid;
    }

    public void Z(m0_2 listener, Long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("value", value);
        try {
            listener.m1(bundle);
        } catch (RemoteException e) {
            ((o1_2) b).f.g.c(e, "Failed to return the value to the listener");
        }
    }
}
