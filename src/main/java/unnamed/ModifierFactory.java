package unnamed;

/** Builds a modifier in composition: (modifier, composer, changed) to modifier (Compose's composed factory). */
public interface ModifierFactory extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    /** The empty chain (the Modifier companion) under this name. */
    AnnotatedText INSTANCE = AnnotatedText.EMPTY;
}
