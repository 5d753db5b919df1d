package unnamed;

/** Long arithmetic. */
public final class LongMath {
    /** base + addend + factor * multiplied. */
    public static long multiplyAdd(long factor, long multiplied, long addend, long base) {
        return base + addend + factor * multiplied;
    }
}
