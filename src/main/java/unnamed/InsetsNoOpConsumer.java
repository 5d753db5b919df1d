/*
 * Singleton Action2 whose accept never completes normally, throwing whatever
 * ChainHelper.unsupported builds from the first argument; loading the class first registers three
 * ChainType links with indices 2 and 3.
 */
package unnamed;

public final class InsetsNoOpConsumer implements Action2 {
    public static final InsetsNoOpConsumer INSTANCE = new InsetsNoOpConsumer();

    static {
        ChainHelper.register(ChainHelper.link(ChainType.class,
                ChainHelper.withIndex(ChainHelper.link(ChainType.class,
                        ChainHelper.withIndex(ChainHelper.link(ChainType.class, new ChainStart(1)), 2)), 3)));
    }

    @Override // unnamed.Action2
    public final void accept(Object obj, Object obj2) {
        throw ChainHelper.unsupported(obj);
    }
}
