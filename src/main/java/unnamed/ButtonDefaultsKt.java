package unnamed;

/** Material's ButtonDefaults: the content padding and the colours of a filled button. */
public final class ButtonDefaultsKt {
    public static final PaddingSpec contentPadding = new PaddingSpec(24f, 8f, 24f, 8f);

    private ButtonDefaultsKt() {
    }

    public static Theme colors(long containerColor, long contentColor, Composer composer) {
        return new Theme(containerColor);
    }
}
