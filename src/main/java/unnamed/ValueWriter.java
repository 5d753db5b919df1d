package unnamed;

import java.io.IOException;

/** firebase-encoders' ValueEncoder: writes a plain value into a {@link CollectionSink}. */
public interface ValueWriter {
    void write(Object value, Object sink) throws IOException;
}
