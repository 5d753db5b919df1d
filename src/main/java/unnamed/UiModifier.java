package unnamed;

/** The modifier chain ({@link AnnotatedText}) as the screens name it. */
public interface UiModifier extends mx2 {
}
