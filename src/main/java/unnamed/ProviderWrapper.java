package unnamed;

/** A function over a captured target; kind 19 asks a parent registry (or none) whether a value can be saved. */
public final class ProviderWrapper implements ContentLambda {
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
}
