package unnamed;

/** The empty modifier chain (Compose's Modifier companion) under one of its names. */
public interface ModifierBase extends Modifier {
    ModifierBase INSTANCE = AnnotatedText.EMPTY;
}
