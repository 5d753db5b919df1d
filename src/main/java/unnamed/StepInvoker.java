/*
 * Adapts a two-argument function call into StepContent.filter, treating the first argument as a
 * Composer, forwarding the stored state and handler, and always returning Unit.INSTANCE.
 */
package unnamed;

public final class StepInvoker implements Function2 {
    public final ProtocolState state;
    public final ComposableLambda handler;
    public final byte flags;

    public StepInvoker(ProtocolState state, ComposableLambda handler, int flags) {
        this.state = state;
        this.handler = handler;
        this.flags = (byte)flags;
    }


    @Override
    public final Object invoke(Object fnc, Object param) {
        Composer composer = (Composer)fnc;
        int changed = ((Integer)param).intValue();
        // Sets the low bit of the stored flags before passing them through Bits.normalize.
        int updatedFlags = Bits.normalize(this.flags | 1);
        StepContent.filter(state, handler, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
