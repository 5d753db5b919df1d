package unnamed;

/** A state composables read ({@link SnapshotState}) under one of its names. */
public interface ObservedState extends ObservableValue {
}
