package unnamed;

/** Packs two floats in a long as Compose's Size and DpSize do: width in the high 32 bits. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The smaller side of a packed size of floats. */
    public static float minDimension(long size) {
        return Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size));
    }

    public static long packSize(float width, float height) {
        return MarkdownTokens.packFloats(width, height);
    }
}
