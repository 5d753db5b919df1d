package unnamed;

/** Compose's Density (a plain stand-in): what measuring and drawing convert dp with. */
public interface CanvasState extends Density {
    /** Compose's Density.toPx, as a float. */
    default float W(float dp) {
        return toPx(dp);
    }
}
