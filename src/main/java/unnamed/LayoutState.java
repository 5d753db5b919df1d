package unnamed;

/** What waits for a node's first layout; completing it lets the waiter go on. */
public interface LayoutState extends Completable {
}
