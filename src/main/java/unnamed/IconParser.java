package unnamed;

/** Builds the catalog's icons ({@link IconCatalog#registerIcon}) under another name. */
public final class IconParser {
    private IconParser() {
    }

    public static ColorValue parse(String name, int flags, String pathData) {
        return IconCatalog.registerIcon(name, flags, pathData);
    }
}
