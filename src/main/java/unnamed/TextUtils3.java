package unnamed;

/** Compose UI's Modifier.semantics. */
public final class TextUtils3 {
    private TextUtils3() {
    }

    public static AnnotatedText semantics(AnnotatedText modifier, boolean mergeDescendants, ContentLambda properties) {
        return modifier.then(new SemanticsElement(mergeDescendants, properties));
    }
}
