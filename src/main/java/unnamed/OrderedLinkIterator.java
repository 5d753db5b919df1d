/*
 * next() finds the current key in the map's links and follows that link's next field, while index
 * counts returned entries against the map's size; any change to the map not made through this
 * iterator's remove makes the following next() or remove() throw ConcurrentModificationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks an OrderedMapBuilder's links in insertion order from nextKey. next() returns the
 * LinkedValue and records its key in lastKey; remove() deletes that key from the map.
 */
public final class OrderedLinkIterator implements Iterator {
    public final OrderedMapBuilder map;
    public Object nextKey;
    public Object lastKey = OrderedMapBuilder.NONE;
    public int index;
    public int expectedModCount;
    public boolean canRemove;

    public OrderedLinkIterator(Object nextKey, OrderedMapBuilder map) {
        this.nextKey = nextKey;
        this.map = map;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        // Stops by count, not by a null key: after three next() calls on a three-entry map, index
        // is 3 and this is false.
        return this.index < this.map.size();
    }

    @Override
    public LinkedValue next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        LinkedValue link = (LinkedValue) this.map.links.get(this.nextKey);
        this.lastKey = this.nextKey;
        this.nextKey = link.next;
        this.index++;
        this.canRemove = true;
        return link;
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("Call next() before removing an element.");
        }
        checkForComodification();
        this.map.remove(this.lastKey);
        this.canRemove = false;
        // Keeps index matched to the entries left: removing after two of three leaves index 1
        // against size 2, so one more next() follows.
        this.index--;
        this.expectedModCount = this.map.modCount;
    }

    private void checkForComodification() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }
}
