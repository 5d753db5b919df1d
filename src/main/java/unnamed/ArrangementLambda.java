package unnamed;

/** The alignment a spaced arrangement holds ({@link Diagnostics} kind 23) as the voice-note row names it. */
public final class ArrangementLambda extends Diagnostics {
    public ArrangementLambda(byte kind) {
        super(kind);
    }
}
