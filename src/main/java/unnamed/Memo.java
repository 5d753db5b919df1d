/*
 * Creates a new ColumnPolicy from the arrangement and alignment; the composer and changed
 * arguments have no effect on the result.
 */
package unnamed;

/** Compose's columnMeasurePolicy under another name. */
public final class Memo {
    private Memo() {
    }

    public static ColumnPolicy column(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
