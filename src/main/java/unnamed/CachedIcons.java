package unnamed;

/** The message info icon, built on first use and kept here. */
public final class CachedIcons {
    public static VectorIcon info;

    private CachedIcons() {
    }
}
