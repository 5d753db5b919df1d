package unnamed;

/** A composition local whose default value comes from a factory (Compose's staticCompositionLocalOf). */
public class LocalKey extends CompositionLocal implements CompositionKey, u51 {
    private final kotlin.jvm.functions.Function0<?> defaultFactory;

    public LocalKey(kotlin.jvm.functions.Function0<?> defaultFactory, int mask) {
        this.defaultFactory = defaultFactory;
    }

    @Override
    public Object defaultValue() {
        return defaultFactory.invoke();
    }
}
