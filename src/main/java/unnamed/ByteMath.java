package unnamed;

/** The QR data mask conditions; also Kotlin's string template of a number. */
public final class ByteMath {
    private ByteMath() {
    }

    /** Whether the module at row i, column j is masked by the given mask pattern. */
    public static boolean isMasked(int mask, int i, int j) {
        switch (mask) {
            case 0:
                return ((i + j) & 1) == 0;
            case 1:
                return (i & 1) == 0;
            case 2:
                return j % 3 == 0;
            case 3:
                return (i + j) % 3 == 0;
            case 4:
                return (((i / 2) + (j / 3)) & 1) == 0;
            case 5:
                return (i * j) % 6 == 0;
            case 6:
                return (i * j) % 6 < 3;
            default:
                return ((i + j + ((i * j) % 3)) & 1) == 0;
        }
    }

    /** The prefix, the number and the suffix, e.g. "Invalid(value=7)". */
    public static String format(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
