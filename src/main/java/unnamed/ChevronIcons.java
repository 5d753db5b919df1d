package unnamed;

/** The pager's chevrons: the left one built on first use and kept here, the right one from the catalog. */
public final class ChevronIcons {
    public static VectorIcon left;
    private static ColorValue right;

    private ChevronIcons() {
    }

    public static ColorValue right() {
        if (right == null) {
            right = IconCatalog.registerIcon("ChevronRight", 8, "M9 18 L15 12 9 6");
        }
        return right;
    }
}
