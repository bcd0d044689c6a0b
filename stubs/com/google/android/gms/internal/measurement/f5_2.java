// Stand-in for kotlinx.coroutines' undispatched start: runs block with receiver, completing scope; returns its result or the suspended marker.
package com.google.android.gms.internal.measurement;

import kotlin.jvm.functions.Function2;

public class f5_2 {
    @SuppressWarnings("unchecked")
    public static Object l(Object scope, Object receiver, Object block) {
        return ((Function2<Object, Object, Object>) block).invoke(receiver, scope);
    }
}
