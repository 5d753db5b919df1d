package unnamed;

/** The shared empty {@link WeakCache} under another name: {@link WeakCacheDefaults#INSTANCE}. */
public final class CacheDefaults {
    public static final WeakCache shared = WeakCacheDefaults.INSTANCE;

    private CacheDefaults() {
    }
}
