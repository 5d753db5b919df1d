package unnamed;

/** Holds the key of a coroutine context's job. */
public final class JobKeyHolder {
    public static final ContextKey KEY = new ContextKey() {
    };

    private JobKeyHolder() {
    }
}
