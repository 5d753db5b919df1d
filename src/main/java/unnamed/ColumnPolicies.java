package unnamed;

/** Compose's columnMeasurePolicy under another name. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static LayoutPolicy forColumn(Object arrangement, Object alignment, Composer composer, int changed) {
        return new LayoutPolicy(arrangement, alignment);
    }
}
