/*
 * Singleton Action2 whose run never returns normally: it throws whatever ChainHelper.wrap builds
 * from the target and ignores arg. Its static initializer passes a nested chain of Handler2
 * bindings (values 1 through 4) to ChainHelper.run.
 */
package unnamed;

public final class ThrowingAction2 implements Action2 {
    public static final ThrowingAction2 INSTANCE = new ThrowingAction2();

    static {
        Class<Handler2> clazz = Handler2.class;
        Class<Handler2> cls2 = Handler2.class;
        Class<Handler2> cls3 = Handler2.class;
        ChainHelper.run(ChainHelper.bind(Handler2.class, ChainHelper.with(ChainHelper.bind(cls3, ChainHelper.with(ChainHelper.bind(cls2, ChainHelper.with(ChainHelper.bind(clazz, new IntHolder(1)), 2)), 3)), 4)));
    }

    @Override
    public final void run(Object target, Object arg) {
        throw ChainHelper.wrap(target);
    }
}
