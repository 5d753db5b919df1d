package unnamed;

/** Network icons, each built from the catalog on first use and kept here. */
public final class NetworkIcons {
    public static IconVector boltFill;
    public static VectorIcon wifiOff;
    public static VectorIcon cloud;
    public static ColorValue qrCode;
    private static ColorValue offline;
    private static ColorValue power;
    private static ColorValue scan;

    private NetworkIcons() {
    }

    public static ColorValue offlineIcon() {
        if (offline == null) {
            offline = IconCatalog.registerIcon("CloudOff", 12, "");
        }
        return offline;
    }

    public static ColorValue powerIcon() {
        if (power == null) {
            power = IconCatalog.registerIcon("Power", 12, "");
        }
        return power;
    }

    public static ColorValue scanIcon() {
        if (scan == null) {
            scan = IconCatalog.registerIcon("Scan", 12, "");
        }
        return scan;
    }
}
