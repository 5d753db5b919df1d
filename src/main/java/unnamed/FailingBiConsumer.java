/*
 * Shared, stateless two-argument action whose accept throws the failure ReflectUtil builds from
 * the first argument; loading the class registers a PrimitiveType entry with ReflectUtil.
 */
package unnamed;

public final class FailingBiConsumer implements Action2 {
    public static final FailingBiConsumer INSTANCE = new FailingBiConsumer();

    static {
        Class<PrimitiveType> type = PrimitiveType.class;
        ReflectUtil.register(ReflectUtil.forType(PrimitiveType.class,
                ReflectUtil.withCount(ReflectUtil.forType(type, new Mapper(1)), 2)));
    }

    @Override
    public final void accept(Object first, Object second) {
        throw ReflectUtil.failureFor(first);
    }
}
