package unnamed;

/** A modifier chain ({@link AnnotatedText}) under its obfuscated name. */
public class mx2 extends AnnotatedText {
}
