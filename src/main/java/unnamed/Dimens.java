package unnamed;

/** The bar's padding and thickness, in dp. */
public final class Dimens {
    public static final float spacing = 8.0f;
    public static final float thickness = 1.0f;

    private Dimens() {
    }
}
