// Stand-in for the ironSource ad SDK: internal start-up call; the unit it acts on keeps what it is handed.
package com.ironsource;

import android.content.Context;

public class bt {
    public static void h(ts target, Context context, vs listener, Context other) {
        target.handed = new Object[] {context, listener, other};
    }
}
