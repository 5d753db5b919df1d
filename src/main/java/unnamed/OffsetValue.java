package unnamed;

/** An offset: x and y as two floats packed in one long, x in the high 32 bits. */
public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
