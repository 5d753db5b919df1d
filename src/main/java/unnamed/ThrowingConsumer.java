package unnamed;

public final class ThrowingConsumer implements Action2 {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        // At class load, binds RegisteredType three times, wrapped with priorities 2 and then 3.
        ChainHelper.finish(ChainHelper.bind(RegisteredType.class, ChainHelper.withPriority(ChainHelper.bind(RegisteredType.class, ChainHelper.withPriority(ChainHelper.bind(RegisteredType.class, new BaseBinding(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        // Always throws; no input is accepted.
        throw ChainHelper.unsupported(obj);
    }
}
