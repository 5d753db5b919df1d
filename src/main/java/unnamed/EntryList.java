package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

/**
 * List view of an ImmutableMapEntrySet: element i is the entry of entries[2i] and
 * entries[2i + 1].
 */
public final class EntryList extends ListView {
    public final ImmutableMapEntrySet set;

    public EntryList(ImmutableMapEntrySet set) {
        this.set = set;
    }

    @Override
    public Object get(int index) {
        Objects.checkIndex(index, this.set.count);
        Object[] entries = this.set.entries;
        return new AbstractMap.SimpleImmutableEntry(entries[2 * index], entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return this.set.count;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
