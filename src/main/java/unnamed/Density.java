package unnamed;

/** Screen density: converts dp to whole pixels. */
public interface Density {
    int toPx(float dp);

    /** Compose's Density.roundToPx: the same whole pixels. */
    default int roundToPx(float dp) {
        return toPx(dp);
    }
}
