package unnamed;

/** Context keys of the coroutine library. */
public final class Dispatchers {
    /** Key of the element that handles uncaught coroutine exceptions. */
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "CoroutineExceptionHandler";
        }
    };
}
