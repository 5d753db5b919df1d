/*
 * Recomposes a restart group by calling back into the owner's Content with the stored key, content
 * and change flags. Only kind 9 is handled, and any other kind throws.
 */
package unnamed;

/** The block that composes a group again; kind 9 composes a {@link ComposableWrapper}'s content. */
public final class ScopeUpdateLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object owner;
    public final Object key;
    public final Object content;
    /**
     * The flags are passed on with bit 0 set by invoke, so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;
    public final byte kind;

    public ScopeUpdateLambda(Object owner, Object key, Object content, int changed, byte kind) {
        this.owner = owner;
        this.key = key;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind != 9) {
            throw new IllegalStateException("ScopeUpdateLambda kind " + kind);
        }
        ((ComposableWrapper) owner).Content(key, (RestartableLambda) content, (SlotComposer) composer, changed | 1);
        return kotlin.Unit.INSTANCE;
    }
}
