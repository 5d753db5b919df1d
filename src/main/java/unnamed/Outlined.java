package unnamed;

/** Arithmetic shared by several callers. */
public final class Outlined {
    private Outlined() {
    }

    /** {@code value * factor + offset + constant}. */
    public static int combine(int value, int factor, int offset, int constant) {
        return value * factor + offset + constant;
    }
}
