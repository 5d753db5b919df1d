/*
 * Singleton Action2 whose handle throws every time: it turns the first argument into an exception
 * with ChainHelper.toException and ignores the second argument.
 */
package unnamed;

public final class ErrorThrower2 implements Action2 {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        // Runs once at class load, nesting five ChainTarget bindings over ChainRoot(1) with levels
        // 2 through 5 before finishing the chain.
        ChainHelper.finish(ChainHelper.bind(ChainTarget.class,
                ChainHelper.withLevel(ChainHelper.bind(ChainTarget.class, ChainHelper.withLevel(ChainHelper.bind(ChainTarget.class, ChainHelper.withLevel(ChainHelper.bind(ChainTarget.class, ChainHelper.withLevel(ChainHelper.bind(ChainTarget.class, new ChainRoot(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Action2
    public final void handle(Object first, Object second) {
        throw ChainHelper.toException(first);
    }
}
