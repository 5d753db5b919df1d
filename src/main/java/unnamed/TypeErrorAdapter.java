/*
 * Action2 whose accept always throws ChainHelper.unsupported for the value; loading the class
 * registers one Handler2 binding built from three nested binds, with nesting arguments 2 and 3
 * wrapped around an IntHolder(1).
 */
package unnamed;

public final class TypeErrorAdapter implements Action2 {
    public static final TypeErrorAdapter INSTANCE = new TypeErrorAdapter();

    static {
        Class<Handler2> innerClass = Handler2.class;
        Class<Handler2> middleClass = Handler2.class;
        ChainHelper.register(ChainHelper.bind(Handler2.class, ChainHelper.nested(ChainHelper.bind(middleClass, ChainHelper.nested(ChainHelper.bind(innerClass, new IntHolder(1)), 2)), 3)));
    }

    @Override // unnamed.Action2
    public final void accept(Object value, Object target) {
        throw ChainHelper.unsupported(value);
    }
}
