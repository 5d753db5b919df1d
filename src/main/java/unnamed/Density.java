package unnamed;

/** Screen density: converts dp to whole pixels. */
public interface Density {
    int toPx(float dp);
}
