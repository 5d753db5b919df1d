/*
 * Serializes tasks: each one is queued inside a wrapper that, when it finishes, even by throwing,
 * hands the next queued wrapper to the underlying executor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks one at a time, in order, on another executor. */
public final class TransactionExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    /**
     * The wrapper last handed to the executor, or null when the queue ran dry; read and written
     * under this object's lock.
     */
    private Runnable active;

    public TransactionExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.offer(() -> {
            try {
                task.run();
            } finally {
                // Runs in finally so a throwing task still passes the queue on.
                scheduleNext();
            }
        });
        // Only starts a run when idle; otherwise the running wrapper's finally picks this task up.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
