package unnamed;

/** The empty modifier chain (Compose's Modifier companion) under one of its names. */
public interface ModifierCompanion extends Modifier {
    AnnotatedText INSTANCE = AnnotatedText.EMPTY;
    ModifierCompanion Companion = INSTANCE;
}
