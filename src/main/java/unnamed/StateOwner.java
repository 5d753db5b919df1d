package unnamed;

/** The key a state element of a coroutine context is stored under. */
public interface StateOwner extends ContextKey {
}
