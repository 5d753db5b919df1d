package unnamed;

import java.util.Objects;

/**
 * Storage of a read-only map in one flat array: keys and values interleaved, key first
 * (k0, v0, k1, v1, ...).
 */
public class RootNode {
    public final Object[] buffer;

    public RootNode(Object[] buffer) {
        this.buffer = buffer;
    }

    /** Array index of the key's slot, or -1 when the key is absent. */
    public int indexOfKey(Object key) {
        Object[] buffer = this.buffer;
        for (int i = 0; i < buffer.length; i += 2) {
            if (Objects.equals(buffer[i], key)) {
                return i;
            }
        }
        return -1;
    }
}
