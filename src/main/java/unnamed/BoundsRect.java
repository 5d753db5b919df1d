package unnamed;

/** A rectangle of floats (Compose's Rect). */
public final class BoundsRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public BoundsRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The top-left corner as an offset packed in a long, x in the high 32 bits. */
    public long topLeft() {
        return MarkdownTokens.packFloats(left, top);
    }
}
