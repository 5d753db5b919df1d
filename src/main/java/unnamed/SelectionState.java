package unnamed;

/** A text selection's state: whether its start and end handles show. */
public final class SelectionState {
    public final ColorProvider showStartHandle;
    public final ColorProvider showEndHandle;

    public SelectionState(ColorProvider showStartHandle, ColorProvider showEndHandle) {
        this.showStartHandle = showStartHandle;
        this.showEndHandle = showEndHandle;
    }
}
