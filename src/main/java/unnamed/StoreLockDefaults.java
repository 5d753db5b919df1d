package unnamed;

/** The shared {@link StoreLock}. */
public final class StoreLockDefaults {
    public static final StoreLock INSTANCE = new StoreLock();

    private StoreLockDefaults() {
    }
}
