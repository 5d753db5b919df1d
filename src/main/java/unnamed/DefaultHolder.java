package unnamed;

/** A traversal key of a node class, by kind (Compose's TraverseKey objects). */
public final class DefaultHolder {
    public final byte kind;

    public DefaultHolder(byte kind) {
        this.kind = kind;
    }
}
