/*
 * Builds a platform color filter from a packed long color and an int blend-mode code, and keeps
 * both inputs for value equality, hashing and a readable toString.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

public final class BlendModeColorFilter extends ColorFilterWrapper {
    public final long color;
    public final int blendMode;

    public BlendModeColorFilter(int blendMode, long color) {
        super(createColorFilter(color, blendMode));
        this.color = color;
        this.blendMode = blendMode;
    }

    private static ColorFilter createColorFilter(long color, int blendMode) {
        // API 29 and later take the blend-mode filter path; older releases map the code to a
        // PorterDuff mode instead, so modes without a Porter-Duff match depend on that mapper.
        if (Build.VERSION.SDK_INT >= 29) {
            BlendModeFilterCompat.prepare();
            return BlendModeFilterCompat.create(ColorConverter.toArgb(color), BlendModeMapper.toBlendMode(blendMode));
        } else {
            return new PorterDuffColorFilter(
                ColorConverter.toArgb(color),
                BlendModeMapper.toPorterDuffMode(blendMode)
            );
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlendModeColorFilter)) {
            return false;
        }
        BlendModeColorFilter other = (BlendModeColorFilter) obj;
        // Colors are compared through ColorComparator rather than ==, so equality follows that
        // comparator's rule for the packed value.
        return ColorComparator.equal(this.color, other.color) && this.blendMode == other.blendMode;
    }

    @Override
    public final int hashCode() {
        // Color hash times 31 plus the mode's hash; equal filters whose colors differ bitwise
        // could still hash apart.
        return Integer.hashCode(this.blendMode) + (Long.hashCode(this.color) * 31);
    }

    @Override
    public final String toString() {
        return "BlendModeColorFilter(color=" + ColorFormat.format(this.color) + ", blendMode=" + BlendModeNames.nameOf(this.blendMode) + ")";
    }
}
