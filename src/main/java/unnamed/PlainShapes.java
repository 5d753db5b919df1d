/*
 * Holds one rectangle shape constant for callers to share.
 */
package unnamed;

/** Compose's RectangleShape. */
public final class PlainShapes {
    public static final ShapeSpec rectangle = ShapeConstants.Rectangle;

    private PlainShapes() {
    }
}
