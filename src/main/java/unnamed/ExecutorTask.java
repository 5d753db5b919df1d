package unnamed;

/** Runs one task of a serial executor, then lets the executor start the next one. */
public final class ExecutorTask implements Runnable {
    public final MatrixDetector executor;
    public final Runnable task;
    public final byte kind;

    public ExecutorTask(MatrixDetector executor, Runnable task, byte kind) {
        this.executor = executor;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            executor.runNextTask();
        }
    }
}
