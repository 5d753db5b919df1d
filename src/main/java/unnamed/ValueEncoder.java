package unnamed;

import java.io.IOException;

/** firebase-encoders' ObjectEncoder: writes a value into an encoder context. */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
