package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** The Kotlin runtime's marker that a suspend call suspended. */
public final class CoroutineSingletons {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
