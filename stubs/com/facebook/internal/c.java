// Stand-in for an SDK's two-slot holder: b and c.
package com.facebook.internal;

public class c {
    public final Object b;
    public final Object c;

    public c(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
