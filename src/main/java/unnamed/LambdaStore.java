package unnamed;

/** A composable lambda remembered in the composer's next slot ({@link ComposableLambda#remember}). */
public final class LambdaStore {
    private LambdaStore() {
    }

    public static ComposableLambda rememberLambda(int key, Object block, Object composer) {
        return ComposableLambda.remember(key, block, composer);
    }
}
