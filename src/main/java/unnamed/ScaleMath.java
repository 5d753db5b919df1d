package unnamed;

/** Scales of a layer. */
public final class ScaleMath {
    private ScaleMath() {
    }

    /** The layer's horizontal scale times the factor. */
    public static float scaleX(LayoutScope scope, float factor) {
        return scope.scaleX * factor;
    }

    /** The layer's vertical scale times the factor. */
    public static float scaleY(LayoutScope scope, float factor) {
        return scope.scaleY * factor;
    }
}
