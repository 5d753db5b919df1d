/*
 * Holds where a box aligns its content and whether minimum constraints pass on to children.
 * DEFAULT, which Box.box emits with, aligns to the top start and does not pass them on.
 */
package unnamed;

/** How a box places its children (Compose's BoxMeasurePolicy): aligned, each over the last. */
public final class BoxMeasurePolicy implements MeasurePolicy, ht2, BoxPolicy {
    public static final BoxMeasurePolicy DEFAULT = new BoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);

    public final androidx.compose.ui.Alignment contentAlignment;
    public final boolean propagateMinConstraints;

    public BoxMeasurePolicy(androidx.compose.ui.Alignment contentAlignment, boolean propagateMinConstraints) {
        this.contentAlignment = contentAlignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }

    @Override
    public String toString() {
        // Shows both fields in the order the constructor takes them.
        return "BoxMeasurePolicy(" + contentAlignment + ", " + propagateMinConstraints + ")";
    }
}
