package unnamed;

/** A unit of work queued for a scheduler, with the time it was submitted. */
public abstract class Task implements Runnable {
    public long submissionTime;

    public Task(long submissionTime) {
        this.submissionTime = submissionTime;
    }

    @Override
    public String toString() {
        return "Task[" + submissionTime + "]@" + ou0.c(this) + ", ";
    }
}
