/*
 * Singleton Action2 whose accept always throws what ChainHelper.unsupported builds from its first
 * argument; the second argument is ignored.
 */
package unnamed;

public final class InsetsNoOpConsumer2 implements Action2 {
    public static final InsetsNoOpConsumer2 INSTANCE = new InsetsNoOpConsumer2();

    static {
        // Registered at class load: five ChainType links around ChainStart(1), with indices 2
        // through 5 applied between them from the inside out.
        ChainHelper.register(ChainHelper.link(ChainType.class,
                ChainHelper.withIndex(ChainHelper.link(ChainType.class,
                        ChainHelper.withIndex(ChainHelper.link(ChainType.class,
                                ChainHelper.withIndex(ChainHelper.link(ChainType.class,
                                        ChainHelper.withIndex(ChainHelper.link(ChainType.class, new ChainStart(1)), 2)), 3)), 4)), 5)));
    }

    @Override // unnamed.Action2
    public final void accept(Object obj, Object obj2) {
        throw ChainHelper.unsupported(obj);
    }
}
