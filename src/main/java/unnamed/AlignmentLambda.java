package unnamed;

/** A spaced arrangement's alignment ({@link Diagnostics}, by kind) under another name. */
public final class AlignmentLambda extends Diagnostics {
    public AlignmentLambda(byte kind) {
        super(kind);
    }
}
