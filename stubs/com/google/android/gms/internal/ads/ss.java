// Stand-in for a pigeon message channel: d sends a message on channel name through the Flutter messenger.
package com.google.android.gms.internal.ads;

public class ss {
    public final wa.f a;
    public final String b;
    public final Object c;

    public ss(wa.f messenger, String name, Object codec, Object taskQueue) {
        a = messenger;
        b = name;
        c = codec;
    }

    public void d(Object message, Object reply) {
        a.send(b, message, reply);
    }
}
