package unnamed;

/** The modifier chain ({@link AnnotatedText}) under another name the screens give it. */
public interface Modifier extends Modifier2 {
}
