package unnamed;

/** A box's measure policy (Compose's BoxMeasurePolicy): where its children line up and whether the minimum size passes on. */
public final class BoxMeasure {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxMeasure(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
