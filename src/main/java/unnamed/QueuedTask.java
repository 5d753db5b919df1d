package unnamed;

import java.util.concurrent.Executor;

/** A task waiting for its turn, with the executor it is to run on. */
public final class QueuedTask {
    public final Runnable runnable;
    public final Executor executor;

    public QueuedTask(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
