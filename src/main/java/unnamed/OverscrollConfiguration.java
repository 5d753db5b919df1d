/*
 * Value object holding a glow color and a draw padding, both fixed by the no-argument constructor.
 * Equality, hashing and the text form are built from those two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor;

    public final PaddingSpec drawPadding;

    public OverscrollConfiguration() {
        long color = ColorConverter.fromArgb(4284900966L);
        PaddingSpec defaultPadding = SizeModifiers.defaultPadding(3);
        this.glowColor = color;
        this.drawPadding = defaultPadding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The argument must have exactly this class, so null or any other type is unequal.
        if (!OverscrollConfiguration.class.equals(obj == null ? null : obj.getClass())) {
            return false;
        }

        obj.getClass();
        OverscrollConfiguration configuration = (OverscrollConfiguration) obj;
        int marker = ColorFormat.marker;
        // Colors are compared through ColorComparator and padding through its own equals, using
        // the same fields that hashCode combines.
        return (ColorComparator.areEqual(this.glowColor, configuration.glowColor) && this.drawPadding.equals(configuration.drawPadding));
    }

    public final int hashCode() {
        int marker = ColorFormat.marker;
        int longHash = Long.hashCode(this.glowColor);
        // Standard combination: the color hash times 31 plus the padding hash.
        return this.drawPadding.hashCode() + (longHash * 31);
    }

    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorFormat.format(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
