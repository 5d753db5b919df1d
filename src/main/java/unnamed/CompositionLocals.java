package unnamed;

/** Composition locals of the UI, each with the default its users get where none is provided. */
public final class CompositionLocals {
    /** The text style that texts inherit (Compose's LocalTextStyle). */
    public static final CompositionLocal localTextStyle = new LocalKey(() -> ProtocolState.DEFAULT, 0);

    private CompositionLocals() {
    }
}
