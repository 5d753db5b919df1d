/*
 * Walks an OrderedMap's slots in index order, skipping those whose live flag is off, and yields
 * entries, keys or values by kind. The index always rests on a live slot or at length, and
 * expectedModCount follows the map's modCount, taken again after remove().
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator over the live slots of an OrderedMap in insertion order: kind 0 yields entries, 1 keys,
 * any other kind values. remove() deletes the slot last returned.
 */
public final class SetIterator implements Iterator {
    public final OrderedMap map;
    public final byte kind;
    public int index;
    public int lastIndex = -1;
    public int expectedModCount;

    public SetIterator(OrderedMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
        // Starts on the first live slot, so with live = [false, true] the first next() returns
        // slot 1.
        skipRemoved();
    }

    private void skipRemoved() {
        while (this.index < this.map.length && !this.map.live[this.index]) {
            this.index++;
        }
    }

    private void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.map.length;
    }

    @Override
    public Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int slot = this.index++;
        this.lastIndex = slot;
        // Skipping after the slot is taken keeps hasNext exact: with live = [true, false, true],
        // returning slot 0 leaves the index at 2.
        skipRemoved();
        switch (this.kind) {
            case 0:
                return this.map.entryAt(slot);
            case 1:
                return this.map.keys[slot];
            default:
                return this.map.values[slot];
        }
    }

    @Override
    public void remove() {
        if (this.lastIndex < 0) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        checkForComodification();
        this.map.checkMutable();
        this.map.removeAt(this.lastIndex);
        this.lastIndex = -1;
        // Taking the new modCount keeps this iterator's own removal from failing the next check.
        this.expectedModCount = this.map.modCount;
    }
}
