package unnamed;

/** Leads to the state whose subscriptions a back handler joins when it has none of its own. */
public interface SourceHolder {
    SubscriptionState getHolder();
}
