package unnamed;

/** An element of a coroutine context, itself a context holding only this element. */
public interface ContextElementLookup extends rn0 {
    ContextKey getKey();
}
