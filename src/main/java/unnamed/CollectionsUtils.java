package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Collection helpers, handed on to the Kotlin standard library. */
public final class CollectionsUtils {
    public static byte[] toByteArray(Collection<Byte> bytes) {
        return CollectionsKt.toByteArray(bytes);
    }
}
