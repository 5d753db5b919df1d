package unnamed;

/** Builds the catalog's icons ({@link IconCatalog#registerIcon}) under the name the screens call. */
public final class IconFactory {
    private IconFactory() {
    }

    public static ColorValue create(String name, int flags, String pathData) {
        return IconCatalog.registerIcon(name, flags, pathData);
    }

    /** A rounded-corner shape of that radius. */
    public static RoundedShape rounded(float radius) {
        return CornerSizeFactory.rounded(radius);
    }
}
