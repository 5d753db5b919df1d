package unnamed;

import java.util.Iterator;

/**
 * Cursor over a map's flat key/value array, moving two slots per element. Subclasses choose what
 * next() yields and throw NoSuchElementException past the end.
 */
public abstract class PathIteratorImpl implements Iterator {
    public Object[] buffer = new Object[0];
    public int dataSize;
    public int index;

    protected PathIteratorImpl() {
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
}
