/*
 * Each static method passes its arguments unchanged to one ChainHelper method and returns that
 * result, adding no logic of its own.
 */
package unnamed;

/** ChainHelper's descriptor steps under the names FailingBiConsumer2 calls. */
public final class ChainUtils {
    private ChainUtils() {
    }

    public static Object withType(Class key, Object annotation) { return ChainHelper.newMap(key, annotation); }
    public static Object withIndex(Object properties, int index) { return ChainHelper.numbered(properties, index); }
    public static Object finish(Object properties) { return ChainHelper.complete(properties); }
    /**
     * Returns the exception instead of throwing it, so the caller must throw it.
     */
    public static RuntimeException failureFor(Object value) { return ChainHelper.unsupported(value); }
}
