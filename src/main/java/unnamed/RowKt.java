package unnamed;

/** Compose's rowMeasurePolicy ({@link RowPolicies#rowPolicy}) under another name. */
public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return RowPolicies.rowPolicy(arrangement, alignment, composer, changed);
    }
}
