/*
 * Reruns ComposeHelpers2.toggleComposable with its stored arguments when invoked; kind 1 is the
 * only kind it accepts.
 */
package unnamed;

/** Restart blocks by kind: kind 1 composes ComposeHelpers2.toggleComposable again with its arguments. */
public final class ToggleRestarter implements Function2<Object, Object, Object> {
    public final boolean expanded;
    public final Provider2 content;
    public final int changed;
    public final byte kind;

    public ToggleRestarter(boolean expanded, Provider2 content, int changed, byte kind) {
        this.expanded = expanded;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Any other kind fails at once with IllegalStateException instead of composing nothing.
        if (kind != 1) {
            throw new IllegalStateException("ToggleRestarter kind " + kind);
        }
        // Bit 0 is set before Bits.normalize, so changed 4 is passed as Bits.normalize(5); the
        // composer must be a ComposeContext or the cast throws.
        ComposeHelpers2.toggleComposable(expanded, content, (ComposeContext) composer, Bits.normalize(changed | 1));
        return Unit.INSTANCE;
    }
}
