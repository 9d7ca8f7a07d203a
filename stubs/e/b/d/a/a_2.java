package e.b.d.a;

/**
 * Stand-in for Flutter's basic message channel (BasicMessageChannel): the messages of one channel,
 * through the codec, over the messenger.
 */
public class a_2<T> {
    public interface Handler<T> {
        void a(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void a(T reply);
    }

    private final c_2 messenger;
    private final String name;
    private final d_2 codec;

    public a_2(c_2 messenger, String name, d_2 codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    /** Sets the handler of what the Dart side sends on this channel; its reply goes back encoded. */
    @SuppressWarnings("unchecked")
    public void e(Handler<T> handler) {
        // A null handler is still wrapped, so a later message throws; BasicMessageChannel removes
        // the handler instead.
        messenger.setHandler(name, (message, reply) ->
                handler.a((T) codec.decode(message), answer -> reply.accept(codec.encode(answer))));
    }

    /** Sends message to the Dart side. */
    public void c(T message) {
        messenger.sendToDart(name, codec.encode(message));
    }
}
