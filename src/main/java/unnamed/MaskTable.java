package unnamed;

/** The QR data masks by pattern number. */
public final class MaskTable {
    private MaskTable() {
    }

    /** The masks of patterns 0 to count - 1, as {@link ByteMath#isMasked} takes them. */
    public static int[] getMaskArray(int count) {
        int[] masks = new int[count];
        for (int i = 0; i < count; i++) {
            masks[i] = i;
        }
        return masks;
    }
}
