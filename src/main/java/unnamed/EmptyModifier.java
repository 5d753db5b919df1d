package unnamed;

/** The empty modifier chain (Compose's Modifier companion) under one of its names. */
public interface EmptyModifier extends Modifier {
    EmptyModifier INSTANCE = AnnotatedText.EMPTY;
}
