package unnamed;

/** Compose's TransformOrigin: the pivot of a layer's scale and rotation, as fractions packed in a long. */
public final class TransformOrigins {
    private TransformOrigins() {
    }

    public static long of(float pivotFractionX, float pivotFractionY) {
        return MarkdownTokens.packFloats(pivotFractionX, pivotFractionY);
    }
}
