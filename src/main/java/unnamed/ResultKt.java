package unnamed;

/** Kotlin's Result checks under the name Java-written coroutine bodies call. */
public final class ResultKt {
    private ResultKt() {
    }

    /** Throws the exception a failed result holds; a plain value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
