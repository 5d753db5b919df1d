/*
 * Presents one half of an array of interleaved pairs as a read-only list: a zero offset exposes
 * even slots, any other offset exposes odd slots.
 */
package unnamed;

import java.util.Objects;

public final class AlternatingPairList extends BaseImmutableList {
    public final transient Object[] entries;
    public final transient boolean useValues;
    public final transient int length;

    public AlternatingPairList(Object[] entries, int offset, int length) {
        this.entries = entries;
        this.useValues = offset != 0;
        this.length = length;
    }

    @Override
    public final boolean isPartialView() {
        return true;
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        // Only whether offset was nonzero matters; index 3 reads slot 7 when useValues is true,
        // slot 6 otherwise.
        int position = (index << 1) + (this.useValues ? 1 : 0);
        Object obj = this.entries[position];
        // A null slot throws instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
