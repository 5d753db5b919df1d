/*
 * Keeps idle Mac instances in a concurrent queue, so callers can share one pool across threads.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.crypto.Mac;

/** Reuses Mac instances of one algorithm. */
public final class MacPool {
    public final MacSupplier supplier;
    private final ConcurrentLinkedQueue<Mac> idle = new ConcurrentLinkedQueue<>();

    public MacPool(MacSupplier supplier) {
        this.supplier = supplier;
    }

    /**
     * Takes an idle Mac if one is queued; when the queue is empty, the supplier makes a new one.
     */
    Mac acquire() {
        Mac mac = idle.poll();
        return mac != null ? mac : (Mac) supplier.invoke();
    }

    void release(Mac mac) {
        // Resetting clears any leftover input, so the next caller starts from a fresh state.
        mac.reset();
        idle.offer(mac);
    }
}
