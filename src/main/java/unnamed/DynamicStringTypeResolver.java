package unnamed;

/** A box layout with content (a plain stand-in on the composer for Compose's Box(modifier) { content }). */
public final class DynamicStringTypeResolver {
    private DynamicStringTypeResolver() {
    }

    public static void render(AnnotatedText modifier, ComposableLambda content, Composer composer, int changed) {
        LayoutNodes.emit(composer, modifier, BoxMeasurePolicy.DEFAULT, null, content);
    }
}
