package unnamed;

/** A composition local ({@link LocalKey}) under the name the screens give it. */
public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory, 0);
    }

    /** A local whose default comes from {@code defaultFactory}; the kind tells static locals (1) from others. */
    public CompositionLocalKey(Provider2 defaultFactory, byte kind) {
        super(defaultFactory, kind);
    }
}
