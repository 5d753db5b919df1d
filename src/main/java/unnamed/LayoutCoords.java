package unnamed;

/** Where a laid-out node is (Compose's LayoutCoordinates): its size and the map of its points to the root's. */
public interface LayoutCoords {
    /** Width and height in pixels, packed as Compose's IntSize: width in the high 32 bits. */
    long getSize();

    /** A point (two floats packed in a long) in the root's coordinates. */
    long toRoot(long local);
}
