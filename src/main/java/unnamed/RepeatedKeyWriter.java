/*
 * Writes the values from an iterator for a descriptor through a FieldWriter, with the behaviour
 * chosen by kind. Kind 0 writes nothing. Every other kind needs a repeating descriptor.
 */
package unnamed;

import java.util.Iterator;

public final class RepeatedKeyWriter {
    public final byte kind;

    private final void discardWrite(Descriptor descriptor, Iterator iterator, FieldWriter writer) {
    }

    public RepeatedKeyWriter(byte kind) {
        this.kind = kind;
    }

    public final void writeAll(Descriptor descriptor, Iterator iterator, FieldWriter writer) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                if (descriptor.repeating) {
                    if (descriptor.nested) {
                        // For a nested descriptor, a thread depth above 20 switches to writing
                        // each value with descriptor.key directly: depth 21 loops here, while
                        // depth 20 goes on to descriptor.write.
                        int depth = ((ThreadState) ThreadState.current.get()).depth;
                        if (depth > 20) {
                            while (iterator.hasNext()) {
                                String key = descriptor.key;
                                writer.write(iterator.next(), key);
                            }
                            break;
                        }
                    }
                    descriptor.write(iterator, writer);
                    break;
                }

                // If fail returns, writeAll returns without writing anything.
                Diagnostics.fail("non repeating key");
                break;
            }
        }
    }
}
