package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Map iterator with two sources. Over a TableStorage it walks the flat array with the first
 * cursor (whose kind decides entries or keys) and cannot remove. Over a BackingMap it yields the
 * live entries: remove() and Map.Entry.setValue write through to the map.
 */
public final class EntryIterator implements Iterator {
    public final Cursor[] cursors;
    public final Iterator delegate;

    public EntryIterator(TableStorage storage, Cursor[] cursors) {
        this.cursors = cursors;
        this.delegate = null;
        cursors[0].reset(storage.buffer, storage.buffer.length);
    }

    /** The items of an iterable (a tab list's entries), in order. */
    public EntryIterator(Iterable items, byte kind) {
        this.cursors = null;
        this.delegate = items.iterator();
    }

    public EntryIterator(BackingMap map) {
        this.cursors = null;
        this.delegate = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return this.cursors != null ? this.cursors[0].hasNext() : this.delegate.hasNext();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.cursors != null ? this.cursors[0].next() : this.delegate.next();
    }

    @Override
    public void remove() {
        if (this.cursors != null) {
            throw new UnsupportedOperationException();
        }
        this.delegate.remove();
    }
}
