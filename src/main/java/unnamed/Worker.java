/*
 * Runs as a two-argument coroutine body. invoke builds a fresh Worker for the given completion
 * through create, then runs invokeSuspend, which passes the source's current value to the sink's
 * callback once and returns Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A coroutine body over a value source and a sink; kind 7 hands the source's value to the sink. */
public final class Worker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ValueSource source;
    public final Sink sink;
    public final byte kind;

    public Worker(ValueSource source, Sink sink, Continuation completion, byte kind) {
        super(2, completion);
        this.source = source;
        this.sink = sink;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new Worker(source, sink, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((Worker) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any work, so the sink never gets a value after
        // a failure.
        kotlin.ResultKt.throwOnFailure(result);
        // Only kind 7 has a body; any other kind throws on its first resume.
        if (kind != 7) {
            throw new IllegalStateException("Worker kind " + kind);
        }
        sink.callback.invoke(source.getValue());
        return Unit.INSTANCE;
    }
}
