package unnamed;

/**
 * Where a back handler subscribes: its own dispatcher's subscriptions, or else the holder that
 * leads to one.
 */
public final class SubscriptionState {
    public final Subscriptions subscriptions;
    public final SourceHolder sourceHolder;

    public SubscriptionState(Subscriptions subscriptions, SourceHolder sourceHolder) {
        this.subscriptions = subscriptions;
        this.sourceHolder = sourceHolder;
    }
}
