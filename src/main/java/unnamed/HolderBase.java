package unnamed;

/** Base of a value that stands for a key. */
public abstract class HolderBase {
    public abstract IdentityKey key();
}
