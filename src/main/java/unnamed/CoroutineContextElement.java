/*
 * Lets a handler of uncaught exceptions be called with either context type. Each default overload
 * converts the context and passes the call to the other, so an implementation overrides one of
 * them.
 */
package unnamed;

/** A context element that handles exceptions no coroutine caught. */
public interface CoroutineContextElement extends ContextElementLookup {
    default void handleException(rn0 context, Throwable exception) {
        // A context that is not a CoroutineContext cannot be narrowed, so it is refused.
        if (!(context instanceof CoroutineContext)) {
            throw new UnsupportedOperationException("handleException is not implemented");
        }
        try {
            handleException((CoroutineContext) context, exception);
        } catch (ReflectiveOperationException e) {
            // Wraps the checked exception so that the rn0 overload declares none.
            throw new RuntimeException(e);
        }
    }

    default void handleException(CoroutineContext context, Throwable exception) throws ReflectiveOperationException {
        handleException((rn0) context, exception);
    }
}
