package unnamed;

/** The lock a value store is guarded by. */
public final class StoreLock {
}
