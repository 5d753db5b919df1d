package unnamed;

/** Foundation's Box ({@link Box#box}) under another name. */
public final class Boxes {
    private Boxes() {
    }

    public static void box(AnnotatedText modifier, Composer composer, int changed) {
        Box.box(composer, modifier);
    }
}
