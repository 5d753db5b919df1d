/*
 * Runs one gesture handler as a two-argument suspend lambda. Invoke builds a fresh copy through
 * create, then invokeSuspend calls the node's handler with the packed offset and finishes without
 * suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** A gesture handled in the node's scope, by kind: kind 2 calls its press handler, kind 3 its tap handler, with the offset. */
public final class GestureEventJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GestureNode node;
    public final long offset;
    public final byte kind;

    public GestureEventJob(GestureNode node, long offset, Continuation completion, byte kind) {
        super(2, completion);
        this.node = node;
        this.offset = offset;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object scope, Continuation completion) {
        // Each launch gets its own instance bound to the new completion, and the scope argument is
        // not kept.
        return new GestureEventJob(node, offset, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((GestureEventJob) create(scope, (Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    /**
     * Any kind other than 2 takes the tap handler.
     */
    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume rethrows here, so no handler runs after a failure.
        kotlin.ResultKt.throwOnFailure(result);
        (kind == 2 ? node.onPress : node.onTap).invoke(new PackedOffset(offset));
        return kotlin.Unit.INSTANCE;
    }
}
