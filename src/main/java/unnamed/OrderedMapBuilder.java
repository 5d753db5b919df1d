package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Mutable map that keeps insertion order: each key maps to a LinkedValue naming the keys before
 * and after it, from firstKey to lastKey. Replacing a value keeps the key's place.
 */
public final class OrderedMapBuilder extends AbstractMap {
    /** Stands for "no key" at either end of the chain, since null is a valid key. */
    public static final Object NONE = new Object();

    public final HashMap links = new HashMap();
    public Object firstKey = NONE;
    public Object lastKey = NONE;
    /** Counts structural changes, so iterators can detect concurrent modification. */
    public int modCount;

    public OrderedMapBuilder() {
    }

    @Override
    public int size() {
        return this.links.size();
    }

    @Override
    public boolean containsKey(Object key) {
        return this.links.containsKey(key);
    }

    @Override
    public Object get(Object key) {
        LinkedValue link = (LinkedValue) this.links.get(key);
        return link == null ? null : link.value;
    }

    @Override
    public Object put(Object key, Object value) {
        LinkedValue link = (LinkedValue) this.links.get(key);
        if (link != null) {
            Object old = link.value;
            link.value = value;
            return old;
        }
        Object last = this.lastKey;
        if (last == NONE) {
            this.firstKey = key;
        } else {
            ((LinkedValue) this.links.get(last)).next = key;
        }
        this.links.put(key, new LinkedValue(value, last, NONE));
        this.lastKey = key;
        this.modCount++;
        return null;
    }

    @Override
    public Object remove(Object key) {
        LinkedValue link = (LinkedValue) this.links.remove(key);
        if (link == null) {
            return null;
        }
        if (link.previous == NONE) {
            this.firstKey = link.next;
        } else {
            ((LinkedValue) this.links.get(link.previous)).next = link.next;
        }
        if (link.next == NONE) {
            this.lastKey = link.previous;
        } else {
            ((LinkedValue) this.links.get(link.next)).previous = link.previous;
        }
        this.modCount++;
        return link.value;
    }

    @Override
    public void clear() {
        this.links.clear();
        this.firstKey = NONE;
        this.lastKey = NONE;
        this.modCount++;
    }

    /** Live entries in insertion order; removal and setValue write through. */
    @Override
    public Set entrySet() {
        return new AbstractSet() {
            @Override
            public Iterator iterator() {
                return new ChainedIterator(OrderedMapBuilder.this, (byte) 0);
            }

            @Override
            public int size() {
                return OrderedMapBuilder.this.size();
            }
        };
    }
}
