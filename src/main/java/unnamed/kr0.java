package unnamed;

/** The Kotlin runtime's result check of a resumed coroutine. */
public final class kr0 {
    /** Throws the exception a failed result holds; a plain value passes. */
    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result holding {@code exception}, in the form {@link #b} throws. */
    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
