/*
 * A Set view of a ChunkedMap's keys. Lookups and removals go straight to the map, so changes show
 * in both, while adding throws UnsupportedOperationException. Hashing, iteration, retainAll and
 * array conversion walk the keys by index through keyAt.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet implements Set {

    public final ChunkedMap map;

    public MapKeySet(ChunkedMap map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsKey(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        return this.map.containsAllKeys(elements);
    }

    /**
     * Equal to any Set of the same size that contains every key. A NullPointerException or
     * ClassCastException from that check counts as not equal.
     */
    @Override
    public final boolean equals(Object o) {
        ChunkedMap map = this.map;
        if (this != o) {
            if (o instanceof Set) {
                Set that = (Set) o;
                try {
                    if (map.size == that.size() && map.containsAllKeys(that)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException e) {
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Sum of the key hash codes with null as 0, so the result does not depend on key order, as the
     * Set contract requires.
     */
    @Override
    public final int hashCode() {
        IndexedMap entries = this.map;
        int index = entries.size - 1;
        int hash = 0;

        for (; index >= 0; --index) {
            Object key = entries.keyAt(index);

            hash += key == null ? 0 : key.hashCode();
        }

        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, (byte) 0);
    }

    /**
     * Looks up the key's index and removes that entry; false when the key is absent.
     */
    @Override
    public final boolean remove(Object element) {
        IndexedMap entries = this.map;
        int idx = entries.indexOf(element);
        if (idx >= 0) {
            entries.removeAt(idx);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        return this.map.removeAllKeys(elements);
    }

    /**
     * Walks backwards so removeAt never shifts an unvisited index. With keys [a, b, c] and
     * retained {b}, it removes c, then a, and returns true because the size went from 3 to 1.
     */
    @Override
    public final boolean retainAll(Collection elements) {
        IndexedMap entries = this.map;
        int startSize = entries.size;

        for (int i = startSize - 1; i >= 0; --i) {
            if (!elements.contains(entries.keyAt(i))) {
                entries.removeAt(i);
            }
        }

        return startSize != entries.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    /**
     * A too-small array is replaced by a new one of the same component type. In a larger one the
     * slot after the last key is set to null: length 5 with 3 keys sets index 3.
     */
    @Override
    public final Object[] toArray(Object[] array) {
        IndexedMap entries = this.map;
        int size = entries.size;
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }

        for (int i = 0; i < size; ++i) {
            array[i] = entries.keyAt(i);
        }

        if (array.length > size) {
            array[size] = null;
        }

        return array;
    }

    @Override
    public final Object[] toArray() {
        IndexedMap entries = this.map;
        int size = entries.size;
        Object[] result = new Object[size];

        for (int i = 0; i < size; ++i) {
            result[i] = entries.keyAt(i);
        }

        return result;
    }

}
