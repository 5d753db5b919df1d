package unnamed;

/** The guide's icon, built from the catalog on first use. */
public final class GuideIcons {
    private static ColorValue icon;

    private GuideIcons() {
    }

    public static ColorValue getIcon() {
        if (icon == null) {
            icon = IconCatalog.registerIcon("Guide", 12, "");
        }
        return icon;
    }
}
