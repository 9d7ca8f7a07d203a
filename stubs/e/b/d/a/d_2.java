package e.b.d.a;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for Flutter's string codec (StringCodec): text to and from the messenger's UTF-8 bytes.
 */
public final class d_2 {
    public static final d_2 a = new d_2();

    public ByteBuffer encode(Object message) {
        // StringCodec takes only a String and returns a direct buffer; this wraps any object's
        // text in a heap array.
        return message == null ? null : ByteBuffer.wrap(message.toString().getBytes(StandardCharsets.UTF_8));
    }

    public String decode(ByteBuffer message) {
        if (message == null) {
            return null;
        }
        byte[] bytes = new byte[message.remaining()];
        message.duplicate().get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
