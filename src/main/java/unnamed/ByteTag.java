package unnamed;

/** A state key told apart by its tag. */
public final class ByteTag implements StateOwner {
    public final byte tag;

    public ByteTag(byte tag) {
        this.tag = tag;
    }
}
