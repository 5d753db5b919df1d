package unnamed;

/** The key of a context's interceptor (kotlin's ContinuationInterceptor.Key). */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey instance = new InterceptorKey();
    /** The same key in a Kotlin coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key<kotlin.coroutines.ContinuationInterceptor> INSTANCE = kotlin.coroutines.ContinuationInterceptor.Key;

    private InterceptorKey() {
    }
}
