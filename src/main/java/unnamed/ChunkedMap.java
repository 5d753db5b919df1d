package unnamed;

import java.util.Collection;

/**
 * IndexedMap with bulk key operations over collections.
 */
public class ChunkedMap<K, V> extends IndexedMap<K, V> {
    public ChunkedMap() {
    }

    public ChunkedMap(int capacity) {
        super(capacity);
    }

    /** True when every element of keys is a key of this map. */
    public boolean containsAllKeys(Collection keys) {
        for (Object key : keys) {
            if (!containsKey(key)) {
                return false;
            }
        }
        return true;
    }

    /** Removes every key found in keys; true when the map changed. */
    public boolean removeAllKeys(Collection keys) {
        int before = this.size;
        for (Object key : keys) {
            int i = indexOf(key);
            if (i >= 0) {
                removeAt(i);
            }
        }
        return before != this.size;
    }
}
