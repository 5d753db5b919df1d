package unnamed;

/** The typography in effect ({@link TypographyHolder#local}) under another name. */
public final class TextStylesLocal {
    public static final CompositionLocalKey key = TypographyHolder.local;

    private TextStylesLocal() {
    }
}
