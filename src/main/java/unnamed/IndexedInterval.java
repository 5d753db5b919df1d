package unnamed;

/** An interval of a list with its first index and its item count (Compose's IntervalList.Interval). */
public final class IndexedInterval {
    public final int startIndex;
    public final int size;
    public final ItemInterval value;

    public IndexedInterval(int startIndex, int size, ItemInterval value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }
}
