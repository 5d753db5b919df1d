package unnamed;

import java.util.Iterator;
import java.util.Map;

// Kind 0 views the map's entries, any other kind its keys.
public final class EntrySetView extends AbstractSet2 {
    public final byte kind;
    public final BoundedMap map;

    public EntrySetView(BoundedMap map, byte kind) {
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0: {
                // Both kinds report the map's entry count, since a map has one key per entry.
                return map.count;
            }
            default: {
                return map.count;
            }
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0: {
                // Any argument that is not a Map.Entry is reported absent without consulting the
                // map.
                return !(o instanceof Map.Entry) ? false : MapEntries.containsEntry(this.map, (Map.Entry) o);
            }
            default: {
                return this.map.containsKey(o);
            }
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0: {
                RootNode root = this.map.table;
                // Each iterator gets eight fresh cursors. The cursor kind, 0 here and 1 below, is
                // the only difference between iterating entries and keys.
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
