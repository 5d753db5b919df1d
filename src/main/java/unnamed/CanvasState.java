package unnamed;

/** Compose's Density (a plain stand-in): what measuring and drawing convert dp with. */
public interface CanvasState extends Density {
    /** Pixels in dp. */
    default float toDp(int px) {
        return px / (float) Math.max(1, toPx(1f));
    }

    /** Compose's Density.toPx, as a float. */
    default float W(float dp) {
        return toPx(dp);
    }
}
