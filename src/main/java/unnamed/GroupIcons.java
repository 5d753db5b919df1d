package unnamed;

/** The guide's people icon, built on first use and kept here. */
public final class GroupIcons {
    public static VectorIcon people;

    private GroupIcons() {
    }
}
