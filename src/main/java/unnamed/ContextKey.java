package unnamed;

/** Key of a coroutine-context element; keys compare by identity. */
public interface ContextKey {
}
