package unnamed;

/** A column's measure policy ({@link LinearPolicy}). */
public final class ListState extends LinearPolicy {
    public ListState(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
