/*
 * Provides one shared Action2 whose perform throws the throwable that ChainHelper.failure builds
 * from its first argument and ignores the second. The static initializer passes a nested
 * ChainHelper.bind and ChainHelper.at chain over TargetType to ChainHelper.finish.
 */
package unnamed;

public final class ExceptionThrower2 implements Action2 {
    public static final ExceptionThrower2 INSTANCE = new ExceptionThrower2();

    static {
        Class<TargetType> outerType = TargetType.class;
        Class<TargetType> innerType = TargetType.class;
        ChainHelper.finish(ChainHelper.bind(TargetType.class,
                ChainHelper.at(ChainHelper.bind(innerType, ChainHelper.at(ChainHelper.bind(outerType, new ArgumentSpec(1)), 2)), 3)));
    }

    @Override
    public final void perform(Object obj, Object obj2) {
        // Nothing returns normally; callers always get the exception from ChainHelper.failure.
        throw ChainHelper.failure(obj);
    }
}
