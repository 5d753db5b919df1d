package unnamed;

/** A subscription an {@link Unsubscribable} hands out; it carries no members of its own. */
public interface Subscription {
}
