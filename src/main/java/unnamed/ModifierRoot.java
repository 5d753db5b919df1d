package unnamed;

/** The empty modifier chain under another name. */
public final class ModifierRoot {
    public static final AnnotatedText EMPTY = AnnotatedText.EMPTY;

    private ModifierRoot() {
    }
}
