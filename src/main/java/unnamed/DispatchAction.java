package unnamed;

/**
 * The result of a disposable effect (Compose's DisposableEffectResult): the two values its undo
 * step needs and which effect made it (0 a subscription, 1 a frame callback, 2 a saved-state key).
 * Running the undo step belongs to the Compose runtime, a later area.
 */
public final class DispatchAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DispatchAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
