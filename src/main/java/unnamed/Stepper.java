package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend {@code step} written in Java; its frame is passed as the continuation. */
public interface Stepper {
    Object step(long argument, Continuation continuation);
}
