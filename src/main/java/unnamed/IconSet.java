package unnamed;

/** Icons the screens build on first use and keep here, and the catalog's builder under another name. */
public final class IconSet {
    public static ColorValue sun;
    public static ColorValue moon;
    public static VectorIcon key;
    public static VectorIcon shield;
    public static VectorIcon lock;
    private static ColorValue help;
    private static ColorValue check;

    private IconSet() {
    }

    public static ColorValue fromPath(String name, int flags, String pathData) {
        return IconCatalog.registerIcon(name, flags, pathData);
    }

    public static ColorValue help() {
        if (help == null) {
            help = IconCatalog.registerIcon("Help", 12, "");
        }
        return help;
    }

    public static ColorValue checkIcon() {
        if (check == null) {
            check = IconCatalog.registerIcon("Check", 12, "");
        }
        return check;
    }
}
