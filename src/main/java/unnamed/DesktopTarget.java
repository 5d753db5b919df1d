package unnamed;

/** The Desktop platform, as the notifier tells platforms apart. */
public final class DesktopTarget {
    public static final DesktopTarget INSTANCE = new DesktopTarget();

    private DesktopTarget() {
    }
}
