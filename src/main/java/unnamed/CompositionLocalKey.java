package unnamed;

/** A composition local ({@link LocalKey}) under the name the screens give it. */
public class CompositionLocalKey extends LocalKey {
    public CompositionLocalKey(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory, 0);
    }
}
