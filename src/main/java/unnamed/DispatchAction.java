package unnamed;

/**
 * The result of a disposable effect (Compose's DisposableEffectResult): the two values its undo
 * step needs and which effect made it (0 a subscription, 1 a frame callback, 2 a saved-state key, 3 a press held by a gesture).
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

    /**
     * The undo step: the subscription leaves the subscriptions it joined, the frame callback stops,
     * the saved-state key leaves the keys on screen.
     */
    public void dispose() {
        if (kind == 0) {
            SubscriptionState state = (SubscriptionState) first;
            Collector collector = (Collector) second;
            if (state.subscriptions != null) {
                state.subscriptions.observers.remove(collector.observer);
            } else {
                state.sourceHolder.getHolder().subscriptions.observers.removeAll(collector.source.subscribers);
                collector.source.subscribers.clear();
            }
        } else if (kind == 1) {
            ((FrameHandler) first).choreographer.callbacks.remove(second);
        } else if (kind == 2) {
            ((ComposableWrapper) first).weakCache.remove(second);
        } else if (kind == 3) {
            ((ColorProvider) first).setValue(null);
        }
    }
}
