/*
 * Gives ComposableLambda.remember two more static names, composable and remember, each passing its
 * arguments through unchanged.
 */
package unnamed;

/** {@link ComposableLambda#remember} under another name. */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda composable(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }

    /**
     * Returns the same as composable for the same arguments, so callers can use either name.
     */
    public static ComposableLambda remember(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
