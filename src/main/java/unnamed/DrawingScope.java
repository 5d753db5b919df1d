package unnamed;

/**
 * A draw scope with its size and draw context (a plain stand-in for Compose's DrawScope as the
 * border and QR drawings use it), and DrawScope's drawRect and drawPath with their default-argument
 * masks.
 */
public interface DrawingScope extends DrawScope {
    long getSize();

    long getCenter();

    Drawer getDrawContext();

    static void drawRectDefault(DrawingScope scope, long color, long topLeft, long size, float alpha, Object style, int mask) {
        long origin = (mask & 2) != 0 ? 0L : topLeft;
        long extent = (mask & 4) != 0 ? scope.getSize() : size;
        float left = Float.intBitsToFloat((int) (origin >> 32));
        float top = Float.intBitsToFloat((int) origin);
        PathHolder rect = PathFactory.create();
        PathHolder.addRect(rect, new BoundsRect(left, top, left + Float.intBitsToFloat((int) (extent >> 32)), top + Float.intBitsToFloat((int) extent)));
        // drawRect's alpha and style bits (8, 16) are drawPath's (4, 8).
        PainterKt.drawPath$default(scope, rect, new Tint(color), alpha, style, (mask >> 1) & 12);
    }

    static void drawPathDefault(DrawingScope scope, PathHolder path, PaintState brush, float alpha, Object style, int mask) {
        PainterKt.drawPath$default(scope, path, brush, alpha, style, mask);
    }
}
