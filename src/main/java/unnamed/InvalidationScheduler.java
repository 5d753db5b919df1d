/*
 * Coalesces invalidation requests. scheduleInvalidation puts invalidateNodes on the owner's frame
 * queue at most once, and that method clears the invalidated flag when it runs.
 */
package unnamed;

public final class InvalidationScheduler {
    /**
     * True from scheduling until invalidateNodes runs. While it is set, further
     * scheduleInvalidation calls return at once.
     */
    public boolean invalidated;
    public final NodeHost nodeHost;
    public final ViewOwner owner;
    public final WeakCache pendingNodes;
    public final WeakCache pendingRemovals;

    public InvalidationScheduler(NodeHost nodeHost, ViewOwner viewOwner) {
        this.nodeHost = nodeHost;
        this.owner = viewOwner;
        WeakCache cacheDefaults = CacheDefaults.shared;
        this.pendingNodes = new WeakCache();
        this.pendingRemovals = new WeakCache();
    }

    public final void scheduleInvalidation() {
        if (this.invalidated) {
            return;
        }
        MethodReference functionReference = new MethodReference(0, this, InvalidationScheduler.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 5);
        ActionQueue frameQueue = this.owner.frameQueue;
        // The contains check also keeps an equal reference that is already queued from being added
        // a second time.
        if (!frameQueue.contains(functionReference)) {
            frameQueue.enqueue(functionReference);
        }
        this.invalidated = true;
    }

    /** Runs once the frame's changes are applied; the next change schedules again. */
    public final void invalidateNodes() {
        this.invalidated = false;
    }
}
