package unnamed;

/** The key of a coroutine context's dispatcher (kotlinx's ContinuationInterceptor key). */
public final class DispatcherKey implements ContextKey {
    public static final DispatcherKey INSTANCE = new DispatcherKey();

    private DispatcherKey() {
    }
}
