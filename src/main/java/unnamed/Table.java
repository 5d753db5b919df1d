package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Read-only map over a TableStorage holding size pairs; entrySet is an EntrySet and every mutator
 * throws UnsupportedOperationException.
 */
public final class Table extends AbstractMap {
    public final TableStorage storage;
    public final int size;

    public Table(TableStorage storage, int size) {
        this.storage = storage;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.storage.indexOfKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = this.storage.indexOfKey(key);
        return i < 0 ? null : this.storage.buffer[i + 1];
    }

    @Override
    public Set entrySet() {
        return new EntrySet(this, (byte) 0);
    }
}
