package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend {@code emit} written in Java; its frame is passed as the continuation. */
public interface ValueEmitter {
    Object emit(Object value, Continuation continuation);
}
