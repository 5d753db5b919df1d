/*
 * Gives a one-pair map's entry set: iteration wraps entries[0] and entries[1] in an immutable
 * entry, while contains asks the backing map for the entry's key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

/**
 * Read-only entry set of a one-pair map: its single entry is entries[0] mapped to entries[1].
 */
public class MapEntrySetView extends AbstractSet {
    public final Map map;
    public final Object[] entries;

    public MapEntrySetView(Map map, Object[] entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public Iterator iterator() {
        // Each call builds a new immutable entry, so setValue on it throws
        // UnsupportedOperationException.
        return Collections.singleton(new AbstractMap.SimpleImmutableEntry(this.entries[0], this.entries[1])).iterator();
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        Object value = this.map.get(entry.getKey());
        // A null value never matches, so a key mapped to null is not found.
        return value != null && value.equals(entry.getValue());
    }
}
