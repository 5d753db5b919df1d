/*
 * Wraps an arrangement and an alignment in a ListState column policy.
 */
package unnamed;

/** Compose's columnMeasurePolicy. */
public final class ListKt {
    private ListKt() {
    }

    /**
     * The composer and the change mask are accepted but never read.
     */
    public static ListState columnPolicy(Object arrangement, Object alignment, Composer composer, int changed) {
        return new ListState(arrangement, alignment);
    }
}
