package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The suspend body of a launched effect, by kind; kind 25 moves an animation to its target (the
 * offset that ChannelHolder gives). The first commit's SuspendTask.kt, still waiting, holds other
 * suspend bodies under the same name.
 */
public final class SuspendTask extends SuspendBlock implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ChannelHolder target;
    public final AnimatedHolder animation;
    public final byte kind;

    public SuspendTask(ChannelHolder target, AnimatedHolder animation, Continuation continuation, byte kind) {
        super(2, continuation);
        this.target = target;
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new SuspendTask(target, animation, (Continuation) continuation, kind).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        animation.state.value.setValue(target.getValue());
        return Unit.INSTANCE;
    }
}
