package unnamed;

/** The empty modifier (Compose's Modifier companion) under its obfuscated name. */
public interface jx2 extends UiModifier {
    jx2 a = AnnotatedText.EMPTY;
}
