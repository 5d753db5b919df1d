package unnamed;

/** The key of a context's interceptor (kotlin's ContinuationInterceptor.Key). */
public final class InterceptorKey implements ContextKey {
    public static final InterceptorKey instance = new InterceptorKey();

    private InterceptorKey() {
    }
}
