/*
 * Holds a copy of the constructor's ArrayList beside an index; reads go straight to that copy, and
 * add inserts only when the inherited isMutable flag allows. equals and hashCode look only at
 * items, so lists with different index values but equal items compare equal.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemList extends AbstractProtocolList {
    public final ArrayList items;
    public final int index;

    /**
     * Copies views, so later changes to the caller's list do not show here.
     */
    public ItemList(int index, ArrayList views) {
        this.index = index;
        this.items = new ArrayList(views);
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ItemList)) {
            return false;
        }
        ItemList that = (ItemList) o;
        return this.items.equals(that.items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }

    /** A mutable copy with room for {@code capacity} items. */
    public final ItemList withCapacity(int capacity) {
        // The copy keeps index and gets its own ArrayList; ensureCapacity only reserves room, so
        // its size matches this list.
        ItemList copy = new ItemList(index, items);
        copy.items.ensureCapacity(capacity);
        return copy;
    }

    @Override
    public final Object get(int position) {
        return items.get(position);
    }

    @Override
    public final int size() {
        return items.size();
    }

    @Override
    public final void add(int position, Object value) {
        if (!isMutable) {
            throw new UnsupportedOperationException();
        }
        items.add(position, value);
        modCount++;
    }
}
