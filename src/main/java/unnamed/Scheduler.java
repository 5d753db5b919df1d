package unnamed;

/** Schedules work on a dispatcher; the kind says which queue of it. */
public final class Scheduler {
    public final TaskDispatcher dispatcher;
    public final byte kind;

    public Scheduler(TaskDispatcher dispatcher, byte kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }
}
