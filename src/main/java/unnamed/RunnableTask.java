/*
 * Task scheduled at a given time that runs the wrapped Runnable; toString appends that Runnable to
 * the base description.
 */
package unnamed;

public final class RunnableTask extends Task {
    public final Runnable task;

    public RunnableTask(long time, Runnable runnable) {
        super(time);
        this.task = runnable;
    }

    @Override
    public final void run() {
        this.task.run();
    }

    @Override
    public final String toString() {
        return new StringBuilder(super.toString()).append(this.task).toString();
    }
}
