package unnamed;

/** Default bodies of composable lambdas. */
public class LambdaDefaults implements Function2<Object, Object, Object> {
    /** A body that draws nothing. */
    public static final Function2 DEFAULT_BODY = (composer, changed) -> Unit.INSTANCE;
    /** The same body as an instance. */
    public static final LambdaDefaults DEFAULT = new LambdaDefaults();

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }

    protected LambdaDefaults() {
    }
}
