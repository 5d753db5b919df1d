/*
 * A stateless two-argument action whose invoke never returns normally: it throws whatever
 * ReflectUtil.fail builds from the first argument and ignores the second. Loading the class first
 * runs a nested bind, chain and verify over ServiceRef.
 */
package unnamed;

public final class ExceptionThrower implements Action2 {
    /**
     * One shared instance is enough because the class holds no per-instance fields.
     */
    public static final ExceptionThrower INSTANCE = new ExceptionThrower();

    static {
        Class<ServiceRef> cls = ServiceRef.class;
        Class<ServiceRef> cls2 = ServiceRef.class;
        Class<ServiceRef> cls3 = ServiceRef.class;
        Class<ServiceRef> cls4 = ServiceRef.class;
        ReflectUtil.verify(ReflectUtil.bind(ServiceRef.class, ReflectUtil.chain(ReflectUtil.bind(cls4, ReflectUtil.chain(ReflectUtil.bind(cls3, ReflectUtil.chain(ReflectUtil.bind(cls2, ReflectUtil.chain(ReflectUtil.bind(cls, new IntHolder(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void invoke(Object obj, Object obj2) {
        throw ReflectUtil.fail(obj);
    }
}
