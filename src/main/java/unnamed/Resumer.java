package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend {@code resume} written in Java; its frame is passed as the continuation. */
public interface Resumer {
    Object resume(Object argument, Continuation continuation);
}
