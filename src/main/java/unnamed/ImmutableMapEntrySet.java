/*
 * Presents an ImmutableMap's entries as an immutable set backed by a shared entries array and an
 * explicit count. Membership is checked through the map rather than the array. Copying and
 * iteration both go through asList, which createAsList builds as an EntryList over this set.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableMapEntrySet extends SetFactory {
    public final transient ImmutableMap map;
    public final transient Object[] entries;
    /**
     * Element count reported by size; it is kept separately from entries.length, so the array can
     * be longer than the set.
     */
    public final transient int count;

    public ImmutableMapEntrySet(ImmutableMap map, Object[] entries, int count) {
        this.map = map;
        this.entries = entries;
        this.count = count;
    }

    @Override
    public final int copyInto(Object[] dest) {
        return asList().copyInto(dest);
    }

    @Override
    public final boolean contains(Object obj) {
        // A match needs a Map.Entry whose value is non-null and equals the map's value for its
        // key, so entries with null values are never found; anything else returns false.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isPartialView() {
        // Always true: this set is a view over storage owned by the map.
        return true;
    }

    @Override
    public final UnmodifiableListIterator entryIterator() {
        return asList().listIterator(0);
    }

    @Override
    public final Iterator iterator() {
        return entryIterator();
    }

    @Override
    public final ListView createAsList() {
        return new EntryList(this);
    }

    @Override
    public final int size() {
        return this.count;
    }
}
