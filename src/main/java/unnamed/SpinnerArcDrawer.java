/*
 * Draw callback for a circular indicator: it reads progress and two rotation values from animated
 * state and rotates the canvas about its center. It then draws the track arc over the part the
 * indicator leaves free, minus a gap at each end, followed by the indicator arc from 0 to the
 * progress sweep. Canvas state is restored in a finally block.
 */
package unnamed;

public final class SpinnerArcDrawer implements Action1 {
    public final AnimatedValue progressState;
    public final boolean extendGap;
    public final float gapLength;
    public final float extraGap;
    public final AnimatedValue rotationState;
    public final AnimatedValue rotationOffsetState;
    public final long trackColor;
    public final StrokeStyle stroke;
    public final long indicatorColor;

    public SpinnerArcDrawer(AnimatedValue progressState, int extendGap, float gapLength, float extraGap,
            AnimatedValue rotationState, AnimatedValue rotationOffsetState, long trackColor, StrokeStyle stroke,
            long indicatorColor) {
        this.progressState = progressState;
        this.extendGap = extendGap != 0;
        this.gapLength = gapLength;
        this.extraGap = extraGap;
        this.rotationState = rotationState;
        this.rotationOffsetState = rotationOffsetState;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.indicatorColor = indicatorColor;
    }

    @Override
    public final Object invoke(Object obj) {
        long trackColor = this.trackColor;
        StrokeStyle stroke = this.stroke;
        long indicatorColor = this.indicatorColor;
        CanvasScope scope = (CanvasScope) obj;
        // A progress of 0.25 sweeps 90 degrees.
        float sweep = ((Number) progressState.current.getValue()).floatValue() * 360.0F;
        boolean extendGap = this.extendGap;
        // extraGap is added only when extendGap is set and the height (low 32 bits of the packed
        // size) does not exceed the width (high 32 bits). Example: a gap of 10 over a width
        // scaling to 100 gives 10 / 314.16 * 360, about 11.46 degrees.
        float gapLength = this.gapLength;
        // Gap length converted to degrees of the circle spanning the canvas width.
        float gapAngle = (extendGap
                && !(Float.intBitsToFloat((int) (scope.size() & 0xffffffffL)) > Float.intBitsToFloat((int) (scope.size() >> 32)))
                ? gapLength + extraGap : gapLength)
                / (float) (scope.scaleToPx(Float.intBitsToFloat((int) (scope.size() >> 32))) * 3.141592653589793) * 360.0F;
        float baseRotation = ((Number) rotationState.current.getValue()).floatValue();
        float angle = ((Number) this.rotationOffsetState.current.getValue()).floatValue() + baseRotation;
        long center = scope.center();
        DrawState drawState = scope.drawState();
        long savedSize = drawState.size();
        drawState.canvas().save();
        try {
            ((TransformOps) drawState.transform).rotate(center, angle);
            // The gap is capped at the sweep, so at small progress it shrinks. Example: a sweep of
            // 90 and a gap of 10 start the track at 100 and span 250 degrees, ending 10 before the
            // indicator's start.
            Progress.drawArc(scope, Math.min(sweep, gapAngle) + sweep, 360.0F - sweep - Math.min(sweep, gapAngle) * 2.0F,
                    trackColor, stroke);
            Progress.drawArc(scope, 0.0F, sweep, indicatorColor, stroke);
        } finally {
            DrawHelpers.restore(drawState, savedSize);
        }
        return UnitValue.INSTANCE;
    }
}
