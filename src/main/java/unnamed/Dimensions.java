package unnamed;

/** The size modifiers ({@link SizeModifiers}) under another name. */
public final class Dimensions {
    private Dimensions() {
    }

    public static AnnotatedText size(Modifier2 modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    public static AnnotatedText height(Modifier2 modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }
}
