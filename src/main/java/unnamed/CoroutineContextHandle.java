package unnamed;

/** The coroutine context an uncaught exception came from, as the exception handling names it. */
public interface CoroutineContextHandle extends CoroutineContext {
}
