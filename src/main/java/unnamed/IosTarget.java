package unnamed;

/** The Ios platform, as the notifier tells platforms apart. */
public final class IosTarget {
    public static final IosTarget INSTANCE = new IosTarget();

    private IosTarget() {
    }
}
