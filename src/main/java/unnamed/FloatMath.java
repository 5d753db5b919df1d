package unnamed;

/** Two floats packed in a long (x in the high half, y in the low half), as offsets are. */
public final class FloatMath {
    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** The sum of two offsets. */
    public static long advance(long offset, long delta) {
        return pack(x(offset) + x(delta), y(offset) + y(delta));
    }

    /** The length of an offset. */
    public static float magnitude(long offset) {
        float x = x(offset);
        float y = y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** The offset scaled by a factor. */
    public static long clampVector(long offset, float factor) {
        return pack(x(offset) * factor, y(offset) * factor);
    }

    /** The difference of two offsets. */
    public static long subtractVector(long offset, long other) {
        return pack(x(offset) - x(other), y(offset) - y(other));
    }
}
