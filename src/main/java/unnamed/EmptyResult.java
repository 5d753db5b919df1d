package unnamed;

/** A disposable effect's result that has nothing to undo (Compose's DisposableEffectResult). */
public final class EmptyResult {
    public final byte kind;

    public EmptyResult(byte kind) {
        this.kind = kind;
    }
}
