package unnamed;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/**
 * Path cursor yielding, for kind 0, each key/value pair as a read-only entry and, for any other
 * kind, each key.
 */
public final class CursorImpl extends PathIteratorImpl {
    public final byte kind;

    public CursorImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 2;
        Object key = this.buffer[i];
        return this.kind == 0 ? new AbstractMap.SimpleImmutableEntry(key, this.buffer[i + 1]) : key;
    }
}
