package unnamed;

/** Empty implementation of {@link Marker}. */
public final class EmptyMarker2 extends Marker {
}
