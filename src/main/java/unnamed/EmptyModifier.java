package unnamed;

/** The empty modifier as the screens name it. */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = (EmptyModifier) AnnotatedText.EMPTY;
}
