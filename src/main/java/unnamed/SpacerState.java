package unnamed;

/** Compose's Arrangement.spacedBy: a gap between children and how the group lines up. */
public final class SpacerState {
    public final float spacing;
    public final Object alignment;

    public SpacerState(float spacing, Object alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
