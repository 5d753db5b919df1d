/*
 * Stateless Action2 whose accept always throws the exception ChainHelper.unsupported builds from
 * the first argument. Loading the class also registers a nested binding of Handler2.
 */
package unnamed;

public final class ThrowingAdapter implements Action2 {
    public static final ThrowingAdapter INSTANCE = new ThrowingAdapter();

    static {
        Class<Handler2> from = Handler2.class;
        Class<Handler2> of = Handler2.class;
        // Runs once at class initialization, right after INSTANCE is created.
        ChainHelper.register(ChainHelper.bind(Handler2.class,
                ChainHelper.withIndex(ChainHelper.bind(of, ChainHelper.withIndex(ChainHelper.bind(from, new IntHolder(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object v1, Object v2) {
        throw ChainHelper.unsupported(v1);
    }
}
