// Stand-in for an SDK's broadcast receiver: kind a, owner b; keeps the last intent received.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class e extends BroadcastReceiver {
    public final int a;
    public final Object b;
    public Intent received;

    public e(int kind, Object owner, boolean unused) {
        a = kind;
        b = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        received = intent;
    }
}
