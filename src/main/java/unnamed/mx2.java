package unnamed;

/** The modifier chain ({@link AnnotatedText}) under its obfuscated name. */
public interface mx2 extends Modifier2 {
}
