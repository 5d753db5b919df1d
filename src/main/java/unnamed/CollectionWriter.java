/*
 * Writes one value into a CollectionSink, choosing the sink call by the type byte fixed at
 * construction: 0 sends a String through add, and any other value sends a Boolean through
 * addBoolean.
 */
package unnamed;

import java.io.IOException;

public final class CollectionWriter implements ValueWriter {
    public final byte type;

    public CollectionWriter(byte type) {
        this.type = type;
    }

    @Override // unnamed.ValueWriter
    public final void write(Object value, Object sink) throws IOException {
        switch (this.type) {
            case 0:
                ((CollectionSink) sink).add((String) value);
                return;
            default:
                ((CollectionSink) sink).addBoolean((Boolean) value);
                return;
        }
    }
}
