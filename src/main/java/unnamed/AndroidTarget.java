package unnamed;

/** The Android platform, as the notifier tells platforms apart. */
public final class AndroidTarget {
    public static final AndroidTarget INSTANCE = new AndroidTarget();

    private AndroidTarget() {
    }
}
