package unnamed;

/**
 * Compose Material's Icon (a plain stand-in on the composer): a node for the icon, whose text is its
 * content description where one is given.
 */
public final class IconKt {
    private IconKt() {
    }

    public static void icon(Object icon, String contentDescription, AnnotatedText modifier, long tint, Composer composer, int changed, int defaults) {
        LayoutNodes.emit(composer, modifier != null ? modifier : AnnotatedText.EMPTY, null, contentDescription, null);
    }
}
