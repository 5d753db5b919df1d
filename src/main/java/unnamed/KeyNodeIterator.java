package unnamed;

/**
 * Node cursor yielding, for kind 0, each key/value pair as a read-only entry and, for any other
 * kind, each key.
 */
public final class KeyNodeIterator extends NodeIterator {
    public final byte kind;

    public KeyNodeIterator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object next() {
        return nextOfKind(kind);
    }
}
