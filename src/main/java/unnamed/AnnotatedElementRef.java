package unnamed;

/**
 * Reflected element that can carry annotations.
 */
public interface AnnotatedElementRef {
}
