package unnamed;

/** The empty modifier chain (Compose's Modifier companion) under one of its names. */
public interface BaseModifier extends Modifier {
    BaseModifier INSTANCE = AnnotatedText.EMPTY;
}
