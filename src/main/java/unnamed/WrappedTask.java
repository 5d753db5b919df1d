package unnamed;

/** A task posted for a holder, with the kind of dispatch that posted it. */
public final class WrappedTask implements Runnable {
    public final Runnable task;
    public final MultiTypeHolder callback;
    public final byte kind;

    public WrappedTask(Runnable task, MultiTypeHolder callback, byte kind) {
        this.task = task;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        task.run();
    }
}
