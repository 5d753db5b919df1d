package unnamed;

/** Compose foundation's Box (a plain stand-in on the composer): a box node with its modifier and no content. */
public final class Box {
    private Box() {
    }

    public static void box(Composer composer, AnnotatedText modifier) {
        LayoutNodes.emit(composer, modifier, BoxMeasurePolicy.DEFAULT, null, null);
    }
}
