package unnamed;

/**
 * A function over a captured target: kind 19 asks a parent registry (or none) whether a value can be
 * saved; as a settings list item, kind 1 shows the connection status bar and kind 2 the information
 * card, each around its target.
 */
public final class ProviderWrapper implements ContentLambda, TriFunction {
    public final Object target;
    public final byte kind;

    public ProviderWrapper(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 19) {
            throw new IllegalStateException("ProviderWrapper kind " + kind);
        }
        return target == null || ((ValueProvider) target).contains(value);
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        if (kind == 1) {
            AppScreensKt.ConnectionStatusBar((Provider2) target, (Composer) composer, 0);
        } else {
            AppScreensKt.InfoCard((Provider2) target, (Composer) composer, 0);
        }
        return Unit.INSTANCE;
    }
}
