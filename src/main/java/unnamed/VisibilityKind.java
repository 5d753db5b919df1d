package unnamed;

/**
 * Visibility of a reflected declaration.
 */
public enum VisibilityKind {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
