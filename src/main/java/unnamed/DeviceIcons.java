package unnamed;

/** Device icons the screens build from the icon catalog on first use and keep. */
public final class DeviceIcons {
    public static u02 send;
    public static VectorIcon smartphone;

    private DeviceIcons() {
    }
}
