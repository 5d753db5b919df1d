/*
 * A horizontal arrangement that places children one after another with a fixed gap, shrinking the
 * gaps when room runs out. arrange fills outPositions from sizes, and arrangeLtr forwards to it
 * with left-to-right direction. Equality, hashing and the text form cover spacing and mode.
 */
package unnamed;

public final class SpacedArrangement implements HorizontalArrangement, ArrangementSpec {
    public final float spacing;
    public final float resolvedSpacing;
    public final Diagnostics mode;

    public SpacedArrangement(float spacing, Diagnostics mode) {
        this.spacing = spacing;
        this.mode = mode;
        this.resolvedSpacing = spacing;
    }

    @Override
    public final float getSpacing() {
        return this.resolvedSpacing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpacedArrangement)) return false;
        SpacedArrangement that = (SpacedArrangement) other;
        // resolvedSpacing is not compared, because the constructor always sets it equal to
        // spacing.
        return DpMath.equalsExact(this.spacing, that.spacing) && this.mode == that.mode;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(this.spacing);
        result = result * 31 + 1231;
        return result * 31 + this.mode.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Arrangement#spacedAligned(");
        sb.append(DpMath.format(this.spacing));
        sb.append(", ");
        sb.append(this.mode);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final void arrange(ResultFactory density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // With no children, outPositions is left untouched.
        if (sizes.length == 0) return;

        int spacePx = density.roundToPx(this.spacing);
        boolean isRtl = (layoutDirection == LayoutDirection.Rtl);

        int currentPos;
        if (isRtl) {
            // Children are placed from the end; remaining is the free room left of the last placed child.
            int remaining = totalSize;
            int write = 0;
            // Example: totalSize 100, sizes [30, 30] and a 10 px gap give positions 70 and then
            // 30. remaining ends at 20, so currentPos is 20 + 10 = 30. Positions never go below 0.
            for (int i = 0; i < sizes.length; i++) {
                int unboundedPos = remaining - sizes[i];
                outPositions[i] = Math.max(0, unboundedPos);
                int canWrite = outPositions[i];
                write = Math.min(spacePx, canWrite);
                remaining = outPositions[i] - write;
            }
            currentPos = remaining + write;
        } else {
            int previousConsumed = 0;
            int write = 0;
            for (int i = 0; i < sizes.length; i++) {
                // Example: the same input left to right gives positions 0 and 40 with
                // previousConsumed 80, so currentPos is 100 - 70 = 30. A child wider than
                // totalSize gets a negative position.
                int unboundedPos = Math.min(previousConsumed, totalSize - sizes[i]);
                outPositions[i] = unboundedPos;
                int canWrite = totalSize - outPositions[i] - sizes[i];
                write = Math.min(spacePx, canWrite);
                previousConsumed = outPositions[i] + sizes[i] + write;
            }
            // The spacing after the last child does not count as used space.
            currentPos = totalSize - (previousConsumed - write);
        }

        if (currentPos > 0) {
            float biasDirection = (layoutDirection == LayoutDirection.Ltr) ? -1.0f : 1.0f;
            float arrangementBiasPercent = 1.0f + biasDirection;
            // Left to right the factor is 0, so delta is 0. Right to left, currentPos 30 gives
            // round(15 × 2) = 30, and subtracting 30 gives 0 again.
            int delta = Math.round((currentPos / 2f) * arrangementBiasPercent);

            if (isRtl) {
                delta -= currentPos;
            }

            if (delta != 0) {
                for (int i = 0; i < outPositions.length; i++) {
                    outPositions[i] += delta;
                }
            }
        }
    }

    @Override
    public final void arrangeLtr(int totalSize, ResultFactory density, int[] sizes, int[] outPositions) {
        this.arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }
}
