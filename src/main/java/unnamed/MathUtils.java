/*
 * Small numeric helpers: a fast cube root, linear interpolation for floats and ints, and a check
 * on a property bag's shared, read and write keys.
 */
package unnamed;

public abstract class MathUtils {
    // Cube root estimated from the float's bit pattern, then refined by two Newton steps
    public static final float cbrt(float f) {
        float estimate = Float.intBitsToFloat((int) ((Float.floatToRawIntBits(f) & 0x1ffffffffL) / 3L) + 709952852);
        float refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f;
        return refined - (refined - f / (refined * refined)) * 0.33333334f;
    }

    public static final boolean hasSharedFlag(FlagHolder flagHolder) {
        ValueKey valueKey = Keys.SHARED;
        PropertyBag propertyBag = flagHolder.properties;
        Object obj = propertyBag.get(valueKey);
        if (obj == null) {
            obj = null;
        }
        // True only when the shared key does not hold SharedFlagValues.SHARED and the bag has the
        // READ or the WRITE key.
        return !Intrinsics.areEqual(obj, SharedFlagValues.SHARED) && (propertyBag.contains(FlagKeys.READ) || propertyBag.contains(FlagKeys.WRITE));
    }

    public static final float lerp(float start, float stop, float fraction) {
        return (stop * fraction) + ((1.0f - fraction) * start);
    }

    public static final int lerpInt(float fraction, int start, int stop) {
        // Rounds the scaled distance, so start 10, stop 20 and fraction 0.25 give 10 + round(2.5)
        // = 13.
        return start + ((int) Math.round((double) (stop - start) * fraction));
    }
}
