/*
 * A color style that wraps a single packed long color and supplies no brush. The constructor
 * rejects the value 16, which its message treats as unspecified. equals defers to ColorComparator,
 * while alpha and text come from ColorFormat.
 */
package unnamed;

public final class FixedColorStyle implements ColorSpec {
    public final long color;

    public FixedColorStyle(long color) {
        this.color = color;
        boolean specified = color != 16;
        if (!specified) {
            Checks.fail("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override // unnamed.ColorSpec
    public long getColor() {
        return this.color;
    }

    @Override // unnamed.ColorSpec
    public FillBrush getBrush() {
        return null;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FixedColorStyle)) {
                return false;
            }
            long color = ((FixedColorStyle) other).color;
            int flags = ColorFormat.flags;
            // Equality is decided by ColorComparator.isEqual, while hashCode hashes the raw long.
            return ColorComparator.isEqual(this.color, color);
        }
        return true;
    }

    @Override // unnamed.ColorSpec
    public float getAlpha() {
        return ColorFormat.alpha(this.color);
    }

    @Override
    public int hashCode() {
        int flags = ColorFormat.flags;
        return Long.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + ((Object) ColorFormat.toText(this.color)) + ')';
    }
}
