/*
 * Forwards Compose's composableLambda name to ComposableLambda.remember, passing key, block and
 * composer through unchanged.
 */
package unnamed;

/** {@link ComposableLambda#remember} under Compose's name (composableLambda). */
public final class ComposableLambdaKt {
    /**
     * No instances; the class only offers the static forwarder.
     */
    private ComposableLambdaKt() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
