package unnamed;

/**
 * Callbacks by kind: kinds 6 to 9 are blocks of the ISO date-time and time formats
 * ({@link FormatHelpers#appendStep}); kind 25 is a semantics block that adds no properties; 27
 * takes a pair's first value.
 */
public final class DefaultCallback implements UnaryAction {
    public final byte kind;

    public DefaultCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 27) {
            // A chat list row without its sort time.
            return ((ByteArrayPair) value).first;
        }
        if (kind >= 6 && kind <= 9) {
            FormatHelpers.appendStep(kind, (FormatBuilder) value);
            return Unit.INSTANCE;
        }
        if (kind != 25) {
            throw new IllegalStateException("DefaultCallback kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
