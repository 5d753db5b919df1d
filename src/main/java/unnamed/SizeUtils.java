package unnamed;

/** Packs two floats in a long as Compose's Size and DpSize do: width in the high 32 bits. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long packSize(float width, float height) {
        return MarkdownTokens.packFloats(width, height);
    }
}
