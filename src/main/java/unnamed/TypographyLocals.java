package unnamed;

/** The typography in effect ({@link TypographyHolder#local}) under another name. */
public final class TypographyLocals {
    public static final CompositionKey LOCAL_TYPOGRAPHY = TypographyHolder.local;

    private TypographyLocals() {
    }
}
