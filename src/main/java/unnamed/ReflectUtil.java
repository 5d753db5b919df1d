/*
 * Gives each ChainHelper step two names: bind and forType call newMap, chain and withCount call
 * numbered, verify and register call complete, and fail and failureFor call unsupported. Callers
 * get the same result under either name.
 */
package unnamed;

/** ChainHelper's descriptor steps under the names ExceptionThrower and FailingBiConsumer call. */
public final class ReflectUtil {
    private ReflectUtil() {
    }

    public static Object bind(Class key, Object annotation) { return ChainHelper.newMap(key, annotation); }
    public static Object forType(Class key, Object annotation) { return ChainHelper.newMap(key, annotation); }
    public static Object chain(Object properties, int index) { return ChainHelper.numbered(properties, index); }
    public static Object withCount(Object properties, int index) { return ChainHelper.numbered(properties, index); }
    public static Object verify(Object properties) { return ChainHelper.complete(properties); }
    public static Object register(Object properties) { return ChainHelper.complete(properties); }
    /**
     * Returns the exception without throwing it, so the caller throws it.
     */
    public static RuntimeException fail(Object value) { return ChainHelper.unsupported(value); }
    public static RuntimeException failureFor(Object value) { return ChainHelper.unsupported(value); }
}
