package unnamed;

/** The shared empty {@link WeakCache}. */
public final class WeakCacheDefaults {
    public static final WeakCache INSTANCE = new WeakCache();

    private WeakCacheDefaults() {
    }
}
