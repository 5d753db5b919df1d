package unnamed;

/** The coroutine scope a gesture node launches its handlers in (Compose's node coroutine scope). */
public final class GestureScopeHost {
    private final kotlinx.coroutines.CoroutineScope scope;

    public GestureScopeHost(kotlinx.coroutines.CoroutineScope scope) {
        this.scope = scope;
    }

    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        return scope;
    }
}
