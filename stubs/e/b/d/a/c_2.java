package e.b.d.a;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * Stand-in for Flutter's binary messenger, as the Dart side of the engine can't be had here. It routes
 * by channel name: the app's channels set their handlers and send to the Dart side; the Dart side (a
 * test, the README's start) sends with send and reads what the app sent in sent.
 */
public class c_2 {
    interface Handler {
        void onMessage(ByteBuffer message, Consumer<ByteBuffer> reply);
    }

    private final Map<String, Handler> handlers = new HashMap<>();
    /** What the app sent to the Dart side, by channel name. */
    public final Map<String, List<ByteBuffer>> sent = new HashMap<>();

    void setHandler(String channel, Handler handler) {
        handlers.put(channel, handler);
    }

    void sendToDart(String channel, ByteBuffer message) {
        sent.computeIfAbsent(channel, name -> new ArrayList<>()).add(message);
    }

    /** The Dart side sends message on channel; reply gets the app's answer, null when no handler is set. */
    public void send(String channel, ByteBuffer message, Consumer<ByteBuffer> reply) {
        Handler handler = handlers.get(channel);
        if (handler == null) {
            reply.accept(null);
        } else {
            handler.onMessage(message, reply);
        }
    }
}
