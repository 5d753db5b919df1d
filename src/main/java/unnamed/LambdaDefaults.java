package unnamed;

/** Default bodies of composable lambdas. */
public final class LambdaDefaults {
    /** A body that draws nothing. */
    public static final Function2 DEFAULT_BODY = (composer, changed) -> Unit.INSTANCE;

    private LambdaDefaults() {
    }
}
