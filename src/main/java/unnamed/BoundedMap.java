package unnamed;

import java.util.AbstractMap;
import java.util.Set;

/**
 * Read-only map over a RootNode holding count pairs; entrySet is an EntrySetView and every
 * mutator throws UnsupportedOperationException.
 */
public final class BoundedMap extends AbstractMap {
    public final RootNode table;
    public final int count;

    public BoundedMap(RootNode table, int count) {
        this.table = table;
        this.count = count;
    }

    @Override
    public int size() {
        return this.count;
    }

    @Override
    public boolean containsKey(Object key) {
        return this.table.indexOfKey(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int i = this.table.indexOfKey(key);
        return i < 0 ? null : this.table.buffer[i + 1];
    }

    @Override
    public Set entrySet() {
        return new EntrySetView(this, (byte) 0);
    }
}
