package unnamed;

/**
 * Marker interface with no members, carried by the iterators of the map and set views.
 */
public interface ReadOnlyList {
}
