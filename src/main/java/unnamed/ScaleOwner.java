package unnamed;

/** What a scaling layer follows: the layout whose height it stretches to its target. */
public final class ScaleOwner {
    public final SheetLayout layout;

    public ScaleOwner(SheetLayout layout) {
        this.layout = layout;
    }

    /** A sheet's current height and the size it moves to. */
    public static final class SheetLayout {
        public Float currentHeight = 0f;
        public long packedTargetSize;

        public SheetSize targetSize() {
            return new SheetSize(packedTargetSize);
        }
    }

    /** A size packed in a long, width in the high 32 bits. */
    public static final class SheetSize {
        public final long packed;

        public SheetSize(long packed) {
            this.packed = packed;
        }

        public float height() {
            return Float.intBitsToFloat((int) packed);
        }
    }
}
