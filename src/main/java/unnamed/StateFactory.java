package unnamed;

/** Makes observable states (Compose's mutableStateOf). */
public final class StateFactory {
    private StateFactory() {
    }

    public static SnapshotState create(Object value) {
        return new SnapshotState(value);
    }

    /** Compose's mutableStateOf under the name the settings call. */
    public static SnapshotState mutableStateOf(Object value) {
        return create(value);
    }

    /** A new state holding {@code value} (mutableStateOf with the default policy). */
    public static SnapshotState c(Object value) {
        return create(value);
    }
}
