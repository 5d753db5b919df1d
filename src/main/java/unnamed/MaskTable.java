package unnamed;

/** The QR data masks by pattern number; also the encoders' fixed copy of a descriptor's annotation map, and the text joining of
 * the parameter scopes' errors. */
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

    public static java.util.Map<Object, Object> build(java.util.Map<?, ?> properties) {
        return java.util.Collections.unmodifiableMap(new java.util.HashMap<>(properties));
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static IllegalStateException stateError(String message) {
        return new IllegalStateException(message);
    }
}
