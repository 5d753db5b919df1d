package unnamed;

/** A lazy list's content as its scope built it (Compose's LazyListIntervalContent). */
public final class ItemIntervals {
    public final IntervalList items;

    public ItemIntervals(IntervalList items) {
        this.items = items;
    }
}
