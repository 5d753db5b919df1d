package unnamed;

/** A column's measure policy ({@link LinearPolicy}) as the peer and statistics screens name it. */
public final class ColumnPolicy extends LinearPolicy {
    public ColumnPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
