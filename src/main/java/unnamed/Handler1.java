/*
 * Static forwarders to ChainHelper. Each passes its arguments through unchanged and returns
 * ChainHelper's result. Link and nest are further aliases of linkDescriptor and nestDescriptor.
 */
package unnamed;

/** ChainHelper's descriptor steps under the names DescriptorRegistry calls. */
public final class Handler1 {
    private Handler1() {
    }

    public static Object linkDescriptor(Class key, Object annotation) { return ChainHelper.newMap(key, annotation); }
    public static Object nestDescriptor(Object properties, int index) { return ChainHelper.numbered(properties, index); }
    public static Object link(Class key, Object annotation) { return linkDescriptor(key, annotation); }
    public static Object nest(Object properties, int index) { return nestDescriptor(properties, index); }
    public static Object register(Object properties) { return ChainHelper.complete(properties); }
    /**
     * Returns the exception rather than throwing it, so the caller must throw.
     */
    public static RuntimeException unsupported(Object value) { return ChainHelper.unsupported(value); }
}
