package unnamed;

/** The node setters ({@link EmptyMarker}) under the names the guide's intro panel uses. */
public final class NodeSetters {
    public static final EmptyMarker SET_MEASURE_POLICY = EmptyMarker.setMeasurePolicy;
    public static final EmptyMarker SET_LOCALS = EmptyMarker.setDensity;
    public static final EmptyMarker SET_KEY_HASH = EmptyMarker.setCompositeKeyHash;
    public static final EmptyMarker SET_MODIFIER = EmptyMarker.setModifier;

    private NodeSetters() {
    }
}
