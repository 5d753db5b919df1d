package unnamed;

/** A row's measure policy ({@link LinearPolicy}). */
public final class RowPolicy extends LinearPolicy {
    public RowPolicy(Object arrangement, Object alignment) {
        super(arrangement, alignment);
    }
}
