package unnamed;

/** The type scale ({@link TypeScale}) under the nearby-devices panel's names for its styles. */
public abstract class AppTypography extends ez4 {
    public TextStyleSpec title;
    public TextStyleSpec body;
    public TextStyleSpec heading;
    public TextStyleSpec caption;
}
