package unnamed;

/** The typography in effect ({@link TypographyHolder#local}) under another name. */
public final class LocalTypography {
    public static final CompositionLocalKey key = TypographyHolder.local;
    public static final CompositionLocalKey LOCAL = key;

    private LocalTypography() {
    }
}
