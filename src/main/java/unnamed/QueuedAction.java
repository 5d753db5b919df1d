package unnamed;

/** A value waiting for its callback. */
public final class QueuedAction {
    public final Object value;
    public final Callback callback;

    public QueuedAction(Object value, Callback callback) {
        this.value = value;
        this.callback = callback;
    }
}
