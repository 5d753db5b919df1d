package unnamed;

/** A state that composables read (Compose's State); {@link SnapshotState} is the implementation. */
public interface ObservableValue {
    Object getValue();
}
