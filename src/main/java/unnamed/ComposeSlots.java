package unnamed;

/** The node setters and empty slot ({@link EmptyMarker}) under another name. */
public interface ComposeSlots {
    NodeUpdater SET_MEASURE_POLICY = EmptyMarker.setMeasurePolicy;
    NodeUpdater SET_LOCAL_MAP = EmptyMarker.setDensity;
    NodeUpdater SET_COMPOSITE_KEY_HASH = EmptyMarker.setCompositeKeyHash;
    NodeUpdater SET_MODIFIER = EmptyMarker.setModifier;
}
