package unnamed;

/** Offset arithmetic of the image viewer. */
public final class ImageViewer {
    private ImageViewer() {
    }

    /** The packed offset with both coordinates multiplied by the scale. */
    public static long scaleOffset(long offset, float scale) {
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) (offset & 4294967295L));
        return MarkdownTokens.packFloats(x * scale, y * scale);
    }
}
