package unnamed;

/** The guide's smartphone icon, built on first use and kept here. */
public final class DeviceIcons {
    public static VectorIcon smartphone;

    private DeviceIcons() {
    }
}
