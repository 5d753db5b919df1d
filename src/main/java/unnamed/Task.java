package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/**
 * A unit of work queued for a scheduler, with the time it was submitted. Built with an owner and a
 * kind, it is instead a coroutine body: kind 8 brings a rectangle of a node into view.
 */
public class Task extends SuspendLambda implements Runnable, Function2<Object, Object, Object> {
    public long submissionTime;
    public final Object owner;
    public final Object argument;
    public final byte kind;

    public Task(long submissionTime) {
        super(2, null);
        this.submissionTime = submissionTime;
        this.owner = null;
        this.argument = null;
        this.kind = -1;
    }

    public Task(Object owner, Object argument, Continuation continuation, byte kind) {
        super(2, continuation);
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
    }

    /** A queued task's work; its subclasses give it. */
    @Override
    public void run() {
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new Task(owner, argument, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((Task) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((ModifierHost) owner).bringIntoView((BoundsRect) argument);
        return kotlin.Unit.INSTANCE;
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
