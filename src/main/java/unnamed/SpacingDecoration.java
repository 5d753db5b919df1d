/*
 * A decoration whose base settings are derived from a spacing mode. ZERO passes 2 as the second
 * argument and every other mode passes 1. Only SPACE passes Integer 2 as the third argument, and
 * every other mode passes null. Equality and hashing depend on the mode alone.
 */
package unnamed;

public final class SpacingDecoration extends DecorationBase {
    public final SpacingMode spacing;

    public SpacingDecoration(SpacingMode spacing) {
        super(
                DecorationConstants.defaultValue,
                spacing == SpacingMode.ZERO ? 2 : 1,
                spacing == SpacingMode.SPACE ? Integer.valueOf(2) : null
        );

        this.spacing = spacing;
    }

    public boolean equals(Object other) {
        if (other instanceof SpacingDecoration) {
            SpacingMode otherModifier = ((SpacingDecoration) other).spacing;
            SpacingMode thisModifier = this.spacing;

            // Modes are compared by reference.
            if (thisModifier == otherModifier) return true;
        }

        return false;
    }

    public int hashCode() {
        return this.spacing.hashCode();
    }
}
