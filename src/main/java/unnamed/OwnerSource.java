package unnamed;

import kotlin.coroutines.Continuation;

/** Owner of a suspend {@code collect} written in Java; its frame is passed as the continuation. */
public interface OwnerSource {
    Object collect(Object collector, Continuation continuation);
}
