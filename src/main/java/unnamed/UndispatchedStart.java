package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

/** Starts a block in the current thread inside a scope coroutine, as kotlinx does. */
public final class UndispatchedStart {
    /**
     * Runs {@code block} at once in {@code coroutine}; a timeout of that very coroutine ends it
     * without rethrowing. Only the undispatched start ({@code alwaysDispatch} false) is used.
     */
    public static Object startIgnoringTimeout(ScopeCoroutine coroutine, boolean alwaysDispatch, Object receiver, Function2 block) {
        return UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}
