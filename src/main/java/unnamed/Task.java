package unnamed;

/** A unit of work queued for a scheduler, with the time it was submitted. */
public abstract class Task implements Runnable {
    public long submissionTime;

    public Task(long submissionTime) {
        this.submissionTime = submissionTime;
    }

    /** When a measurement task was made, kept only when it is timed. */
    public long timestamp;

    /** A measurement client task made for its host. */
    public Task(MeasurementHost host, boolean timed) {
        this(System.currentTimeMillis());
        this.timestamp = timed ? submissionTime : 0L;
    }

    public void executeTask() {
    }

    public void cancelTask() {
    }

    @Override
    public String toString() {
        return "Task[" + submissionTime + "]@" + ou0.c(this) + ", ";
    }
}
