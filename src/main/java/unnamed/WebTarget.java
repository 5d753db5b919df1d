package unnamed;

/** The Web platform, as the notifier tells platforms apart. */
public final class WebTarget {
    public static final WebTarget INSTANCE = new WebTarget();

    private WebTarget() {
    }
}
