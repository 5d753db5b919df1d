package unnamed;

/** Compose's rowMeasurePolicy. */
public final class RowKt {
    private RowKt() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
