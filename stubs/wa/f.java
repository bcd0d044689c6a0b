// Stand-in for the Flutter engine's messenger implementation (host side): a message sent on a named
// channel reaches the handler registered for that name.
package wa;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

public class f implements BinaryMessenger {
    public final Map<String, BiConsumer<Object, Object>> handlers = new HashMap<>();

    @Override
    public void setMessageHandler(String channel, BiConsumer<Object, Object> handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /** Delivers message to the handler of channel; returns false when none is registered. */
    public boolean send(String channel, Object message, Object reply) {
        BiConsumer<Object, Object> handler = handlers.get(channel);
        if (handler == null) {
            return false;
        }
        handler.accept(message, reply);
        return true;
    }
}
