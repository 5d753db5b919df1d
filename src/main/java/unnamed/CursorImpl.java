package unnamed;

/**
 * Path cursor yielding, for kind 0, each key/value pair as a read-only entry and, for any other
 * kind, each key.
 */
public final class CursorImpl extends PathIteratorImpl {
    public final byte kind;

    public CursorImpl(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        return nextOfKind(kind);
    }
}
