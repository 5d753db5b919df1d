package unnamed;

/** Flags of the sign-in library's activity registry, read when an activity is created. */
public final class Registry {
    public static int flags;
    /** The app's logo resource. */
    public static final LazyValue logo = AppResources.logo;

    private Registry() {
    }
}
