package unnamed;

/** The app's default configuration values, as ConfigHelper registers their encoder by class. */
public final class DefaultConfigValues {
    // The Markdown renderer's default components (what ProtocolUtils.buildConfig gathers): each is a
    // composable of the block it is given (an ItemState) and shows the block's text.
    public static final tg0 a = component(), b = component(), c = component(), d = component(), e = component(),
            f = component(), g = component(), h = component(), i = component(), j = component(), k = component(),
            l = component(), m = component(), n = component(), o = component(), p = component(), q = component(),
            r = component(), s = component(), t = component(), u = component(), v = component();

    private DefaultConfigValues() {
    }

    static tg0 component() {
        return new tg0(1835102827, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (model, composer, changed) -> {
            ItemState item = (ItemState) model;
            TextBlocks.block(item.content, item.node, item.styles.body, null, composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
