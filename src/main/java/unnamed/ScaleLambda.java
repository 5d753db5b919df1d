/*
 * Sets a graphics layer's vertical scale from how far a layout's current height falls short of its
 * target, with the pivot at horizontal center and top edge.
 */
package unnamed;

public final class ScaleLambda implements ContentLambda {

    public final byte selector;
    public final ScaleOwner owner;

    public ScaleLambda(ScaleOwner owner, byte selector) {
        this.selector = selector;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        LayerScope layerScope = (LayerScope) obj;
        Unit unit = Unit.INSTANCE;

        // Selector 0 stretches by the shortfall; every other selector applies the reciprocal, so
        // the two undo each other.
        switch (selector) {
            case 0: {
                float current = this.owner.layout.currentHeight.floatValue();
                float target = this.owner.layout.targetSize().height();
                // A current height at or above target gives zero extra, and the scale is then left
                // at 1.
                float extra = current < target ? target - current : 0.0f;

                // The low 32 bits of size are read as a float; with current 80, target 100 and
                // that value 200, extra is 20 and the scale is 220 / 200 = 1.1.
                layerScope.setScaleY(extra > 0
                        ? (extra + Float.intBitsToFloat((int) (layerScope.size & 4294967295L)))
                        / Float.intBitsToFloat((int) (layerScope.size & 4294967295L))
                        : 1.0f);

                layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
                return unit;
            }

            default: {
                float current = this.owner.layout.currentHeight.floatValue();
                float target = this.owner.layout.targetSize().height();
                float extra = current < target ? target - current : 0.0f;

                // The same example gives 1 / 1.1, about 0.909.
                layerScope.setScaleY(extra > 0
                        ? 1.0f / ((extra + Float.intBitsToFloat((int) (layerScope.size & 4294967295L)))
                        / Float.intBitsToFloat((int) (layerScope.size & 4294967295L)))
                        : 1.0f);

                layerScope.setTransformOrigin(TransformOrigins.of(0.5f, 0.0f));
                return unit;
            }
        }
    }
}
