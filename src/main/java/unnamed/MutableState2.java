package unnamed;

/** A state composables read and write ({@link SnapshotState}) under one of its names. */
public interface MutableState2 extends ReadableState, LiveState, ColorProvider {
}
