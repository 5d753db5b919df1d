package unnamed;

/** Compose's Box and its measure policy under other names. */
public final class BoxHelper {
    private BoxHelper() {
    }

    public static BoxMeasure boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new BoxMeasure(alignment, propagateMinConstraints);
    }

    public static void box(AnnotatedText modifier, Composer composer, int changed) {
        Box.box(composer, modifier);
    }
}
