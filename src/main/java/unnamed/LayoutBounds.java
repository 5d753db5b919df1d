package unnamed;

/** Bounds of laid-out nodes (Compose's LayoutCoordinates bounds). */
public final class LayoutBounds {
    private LayoutBounds() {
    }

    /** The node's own bounds, from its origin to its size. */
    public static BoundsRect boundsOf(LayoutCoords coordinates, boolean clipBounds) {
        long size = coordinates.getSize();
        return new BoundsRect(0f, 0f, (int) (size >> 32), (int) size);
    }
}
