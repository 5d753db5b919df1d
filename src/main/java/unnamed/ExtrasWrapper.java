package unnamed;

/** The settings list's last two items (kinds 0 and 1), given the haptic feedback; what they showed is not in the source, so they emit nothing. */
public final class ExtrasWrapper implements TriFunction {
    public final Extras extras;
    public final byte kind;

    public ExtrasWrapper(Extras extras, byte kind) {
        this.extras = extras;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
