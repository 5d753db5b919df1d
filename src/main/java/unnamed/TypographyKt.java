package unnamed;

/** The typography in effect ({@link TypographyHolder#local}) under another name. */
public final class TypographyKt {
    public static final CompositionLocalKey localTypography = TypographyHolder.local;

    private TypographyKt() {
    }
}
