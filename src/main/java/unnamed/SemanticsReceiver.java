package unnamed;

/** Where a node writes its semantics properties (Compose's SemanticsPropertyReceiver); {@link DatabaseWriter} is one. */
public interface SemanticsReceiver {
    void a(ValueKey key, Object value);
}
