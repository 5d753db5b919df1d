/*
 * An action whose accept always throws the error that ChainHelper.toError builds from its first
 * argument; the second argument is ignored. Loading the class registers a chain of three wrapped
 * ChainElement steps around a seed.
 */
package unnamed;

public final class ThrowingSingleton implements Action2 {

    public static final ThrowingSingleton INSTANCE = new ThrowingSingleton();

    static {
        Class<ChainElement> first = ChainElement.class;
        Class<ChainElement> second = ChainElement.class;
        ChainHelper.register(ChainHelper.wrap(ChainElement.class, ChainHelper.indexed(ChainHelper.wrap(second, ChainHelper.indexed(ChainHelper.wrap(first, new ChainSeed(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object throwConditionFailed, Object expressionFormatter) {
        throw ChainHelper.toError(throwConditionFailed);
    }
}
