/*
 * Mutable set backed by an OrderedMap whose keys are the elements, so size, membership, clearing
 * and iteration all read or change that map directly. Single-element add and remove go straight to
 * the map, while the bulk operations first call checkMutable on it and then reuse the base class
 * loops. EMPTY wraps OrderedMap.EMPTY, and the one-argument constructor shares the map it is given
 * instead of building its own.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

public final class HashSetAdapter extends MutableSetBase implements Serializable {
    public static final HashSetAdapter EMPTY = new HashSetAdapter(OrderedMap.EMPTY);
    public final OrderedMap map;

    public HashSetAdapter() {
        super(0);
        this.map = new OrderedMap();
    }

    public HashSetAdapter(OrderedMap orderedMap) {
        super(0);
        this.map = orderedMap;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean add(Object obj) {
        // A non-negative index from insertKey counts as a change; a negative one makes add return
        // false.
        return this.map.insertKey(obj) >= 0;
    }

    @Override
    public final boolean addAll(Collection collection) {
        this.map.checkMutable();
        return super.addAll(collection);
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new SetIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        OrderedMap orderedMap = this.map;
        orderedMap.checkMutable();
        int indexOf = orderedMap.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        orderedMap.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        this.map.checkMutable();
        return super.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        this.map.checkMutable();
        return super.retainAll(collection);
    }
}
