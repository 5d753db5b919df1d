package unnamed;

/** A mutable state ({@link SnapshotState}) under its obfuscated name. */
public interface o13 extends ColorProvider, ObservableValue {
}
