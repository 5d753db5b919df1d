package unnamed;

/** A list item's colours (Material's ListItemColors): the container colour. */
public final class Theme {
    public final long containerColor;

    public Theme(long containerColor) {
        this.containerColor = containerColor;
    }
}
