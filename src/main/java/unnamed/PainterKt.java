package unnamed;

/**
 * Drawing calls with Kotlin's default arguments: a set bit of the mask leaves that argument at its
 * default (bit 2 the alpha, 1; bit 3 the style, {@link #FILL}; for handles bits 1 and 2 the packed
 * position and size, unspecified).
 */
public final class PainterKt {
    /** The default style: fill the shape. */
    public static final Object FILL = "Fill";

    private PainterKt() {
    }

    public static void drawPath$default(DrawScope scope, PathHolder path, PaintState paint, float alpha, Object style, int mask) {
        scope.drawPath(path, paint, (mask & 4) != 0 ? 1.0F : alpha, (mask & 8) != 0 ? FILL : style);
    }

    public static void drawHandles$default(DrawScope scope, HandleInfo handle, long position, long size, float alpha, Object style, int mask) {
        long unspecified = Offsets.Unspecified.packed;
        scope.drawHandle(handle, (mask & 2) != 0 ? unspecified : position, (mask & 4) != 0 ? unspecified : size,
                (mask & 8) != 0 ? 1.0F : alpha, (mask & 16) != 0 ? FILL : style);
    }
}
