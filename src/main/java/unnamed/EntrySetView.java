/*
 * A set view backed either by a BoundedMap, read according to kind, or by a CompactSortedMap,
 * whose view ignores kind and always works on entries. The constructor that is used decides which
 * of map and sortedMap is set and leaves the other null. Every method checks sortedMap first. Size
 * and membership are read from the backing map on each call.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Kind 0 views the map's entries, any other kind its keys.
public final class EntrySetView extends AbstractSet2 {
    public final byte kind;
    public final BoundedMap map;
    /** The map of a CompactSortedMap view; null for a BoundedMap view. */
    public final CompactSortedMap sortedMap;

    public EntrySetView(BoundedMap map, byte kind) {
        this.kind = kind;
        this.map = map;
        this.sortedMap = null;
    }

    /** A view of the entries of {@code map}: its sorted list, then its overflow. */
    public EntrySetView(CompactSortedMap map, byte kind) {
        this.kind = kind;
        this.map = null;
        this.sortedMap = map;
    }

    @Override
    public final int getSize() {
        if (sortedMap != null) return sortedMap.size();
        switch (kind) {
            case 0: {
                return map.count;
            }
            default: {
                return map.count;
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        if (sortedMap != null) {
            // An entry matches only when its key is present and the stored value equals its value
            // by Objects.equals, so a stored null value matches an entry whose value is null.
            return o instanceof Map.Entry && sortedMap.containsKey(((Map.Entry) o).getKey())
                    && java.util.Objects.equals(sortedMap.get(((Map.Entry) o).getKey()), ((Map.Entry) o).getValue());
        }
        switch (kind) {
            case 0: {
                return !(o instanceof Map.Entry) ? false : MapEntries.containsEntry(this.map, (Map.Entry) o);
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        if (sortedMap != null) {
            // The iterator walks an ArrayList copy, so later changes to the map are not seen and
            // removals through the iterator do not reach the map.
            java.util.ArrayList all = new java.util.ArrayList(sortedMap.entries);
            all.addAll(sortedMap.overflowEntrySet());
            return all.iterator();
        }
        switch (kind) {
            case 0: {
                RootNode root = this.map.table;
                // MapIterator is fed eight cursors, each built with byte 0 for an entry view and
                // byte 1 for a key view.
                PathIteratorImpl[] iterators = new PathIteratorImpl[8];
                for (int i = 0; i < 8; ++i) {
                    iterators[i] = new CursorImpl((byte) 0);
                }
                return new MapIterator(root, iterators);
            }
            default: {
                RootNode root = this.map.table;
                PathIteratorImpl[] iterators = new PathIteratorImpl[8];
                for (int i = 0; i < 8; ++i) {
                    iterators[i] = new CursorImpl((byte) 1);
                }
                return new MapIterator(root, iterators);
            }
        }
    }
}
