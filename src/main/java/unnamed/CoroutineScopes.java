package unnamed;

/** Builds coroutine scopes over the decompiled code's contexts. */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    /** A scope over {@code context}; like kotlinx's CoroutineScope(), one without a job gets one. */
    public static AppScope CoroutineScope(CoroutineContext context) {
        return Scopes.create(((KotlinContext) context).kotlinContext);
    }
}
