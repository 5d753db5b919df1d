/*
 * An action that throws the error ChainHelper.error builds from its first argument and ignores the
 * second. When the class loads, it applies one chain of three nested ChainTarget wraps, with
 * levels 1, 2 and 3 added from the inside out.
 */
package unnamed;

public final class ErrorThrower implements Action2 {
    public static final ErrorThrower INSTANCE = new ErrorThrower();

    @Override
    public final void accept(Object p1, Object p2) {
        throw ChainHelper.error(p1);
    }

    static {
        ChainHelper.apply(ChainHelper.wrap(
                ChainTarget.class,
                ChainHelper.withLevel(
                        ChainHelper.wrap(
                                ChainTarget.class,
                                ChainHelper.withLevel(ChainHelper.wrap(ChainTarget.class, new LevelMarker(1)), 2)
                        ),
                        3
                )
        ));
    }
}
