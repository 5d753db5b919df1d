package unnamed;

/** Modifier.background(color, shape). */
public final class BackgroundModifiers {
    private BackgroundModifiers() {
    }

    public static AnnotatedText background(Modifier2 modifier, long color, ta4 shape) {
        return AnnotatedText.chain(modifier).then(new BackgroundModifier(color, null, shape, 0));
    }
}
