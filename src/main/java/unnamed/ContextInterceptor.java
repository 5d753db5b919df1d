package unnamed;

/** A coroutine context's interceptor element (kotlin's ContinuationInterceptor). */
public interface ContextInterceptor extends ContextElementLookup {
}
