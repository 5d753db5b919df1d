package unnamed;

/** The read-only collection holding the one element entries[index]: a {@link SingleElementSet}. */
public final class SingleElementCollection extends SingleElementSet {
    public SingleElementCollection(Object[] entries, int index) {
        super(entries, index);
    }
}
