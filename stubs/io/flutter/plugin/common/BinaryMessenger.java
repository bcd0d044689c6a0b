// Stand-in for the Flutter engine's messenger (host side): handlers are registered by channel name.
package io.flutter.plugin.common;

import java.util.function.BiConsumer;

public interface BinaryMessenger {
    /** Registers the handler that receives (message, reply) for a channel; null removes it. */
    void setMessageHandler(String channel, BiConsumer<Object, Object> handler);
}
