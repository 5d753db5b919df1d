package unnamed;

/** The typography in effect ({@link TypographyHolder#local}) under another name. */
public final class TypeLocals {
    public static final LocalKey current = TypographyHolder.local;

    private TypeLocals() {
    }
}
