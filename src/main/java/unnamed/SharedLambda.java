package unnamed;

/** A shared lambda chosen by kind. */
public final class SharedLambda {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }
}
