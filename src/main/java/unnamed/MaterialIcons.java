package unnamed;

/** Material icons that rows end with, built from the catalog on first use. */
public final class MaterialIcons {
    public static IconVector externalLink;
    private static ColorValue chevronRight;

    private MaterialIcons() {
    }

    /** The row's trailing chevron. */
    public static ColorValue defaultIcon() {
        if (chevronRight == null) {
            chevronRight = IconCatalog.registerIcon("ChevronRight", 8, "");
        }
        return chevronRight;
    }
}
