package unnamed;

/** Number parsing checks. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The radix when it is one Java can parse with (2 to 36), else IllegalArgumentException. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
