package unnamed;

/** The modifier chain ({@link AnnotatedText}) under another name the screens give it. */
public interface Modifier2 {
    AnnotatedText then(AnnotatedText other);
}
