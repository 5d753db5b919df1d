package unnamed;

import java.util.Iterator;

/**
 * Cursor over a map's flat key/value array, moving two slots per element. Subclasses choose what
 * next() yields and throw NoSuchElementException past the end.
 */
public abstract class Cursor implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    protected Cursor() {
    }

    /** Points the cursor at the start of buffer, of which the first dataSize slots are used. */
    public final void reset(Object[] buffer, int dataSize) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.dataSize;
    }

    /** Steps one pair: kind 0 yields the pair as a read-only entry, any other kind the key. */
    protected final Object nextOfKind(byte kind) {
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        int i = this.index;
        this.index = i + 2;
        Object key = this.buffer[i];
        return kind == 0 ? new java.util.AbstractMap.SimpleImmutableEntry(key, this.buffer[i + 1]) : key;
    }
}
