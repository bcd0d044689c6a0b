// Stand-in for the pigeon message channel: sends a message on its name through the messenger.
package com.google.android.gms.internal.ads;

public class ss {
    public final wa.f messenger;
    public final String name;
    public final Object codec;
    public final Object taskQueue;

    public ss(wa.f messenger, String name, Object codec, Object taskQueue) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void d(Object message, Object reply) {
        messenger.send(name, message, reply);
    }
}
