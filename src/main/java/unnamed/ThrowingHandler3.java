/*
 * Singleton Action2 whose handle never returns normally: it throws what ChainHelper.k gives for
 * the first argument and ignores the second. The static block runs a ChainHelper chain over
 * Handler2.class once, when the class is first initialized.
 */
package unnamed;

public final class ThrowingHandler3 implements Action2 {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        Class<Handler2> handlerClass = Handler2.class;
        ChainHelper.t(ChainHelper.n(handlerClass,
                ChainHelper.p(ChainHelper.n(handlerClass, new IntHolder(1)), 2)));
    }

    @Override
    public final void handle(Object any1, Object any2) {
        throw ChainHelper.k(any1);
    }
}
