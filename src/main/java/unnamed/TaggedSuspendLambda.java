/*
 * Runs a suspend callback with a stored value as a restartable coroutine body. invoke makes a
 * fresh copy bound to the caller's continuation and starts it. invokeSuspend then steps through
 * labels 0 and 1, so a callback that suspends can resume this frame later.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A coroutine body carrying a tagged value and a suspend callback; kind 12 passes the value to the
 * callback and waits for it.
 */
public final class TaggedSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object value;
    public final Function2 callback;
    public final byte kind;
    public int label;

    public TaggedSuspendLambda(Object value, Function2 callback, Continuation completion, byte kind) {
        super(2, completion);
        this.value = value;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new TaggedSuspendLambda(value, callback, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is ignored, and the copy starts with Unit as its first result.
        return ((TaggedSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (kind != 12) {
            throw new IllegalStateException("TaggedSuspendLambda kind " + kind);
        }
        switch (label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                label = 1;
                // label becomes 1 before the call. If the callback suspends and later resumes this
                // frame, case 1 only rethrows a failure and then returns Unit.
                if (callback.invoke(value, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
