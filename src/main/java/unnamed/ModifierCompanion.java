package unnamed;

/** The empty modifier (Compose's Modifier companion) as the screens name it. */
public interface ModifierCompanion extends UiModifier {
    ModifierCompanion INSTANCE = (ModifierCompanion) AnnotatedText.EMPTY;
}
