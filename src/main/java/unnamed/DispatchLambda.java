/*
 * Function2 bound to a receiver, whose invoke does one of three things selected by the kind byte.
 * It either forwards a composer call to a ComposableLambda or starts a GestureEventJob for an
 * offset on a GestureNode's coroutine scope. Every branch returns Unit at once, so the caller
 * never waits on a launched job.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DispatchLambda extends BoundReference implements Function2 {

    public final byte kind;

    public DispatchLambda(int arity, Object receiver, Class owner, String name, String sig, int flags, byte id) {
        super(arity, receiver, owner, name, sig, flags);
        this.kind = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte id = this.kind;
        Object receiver = this.receiver;
        Unit unit = Unit.INSTANCE;
        // Kind 0 passes the second argument on as an int. Kind 1 launches the job with variant 2
        // and any other kind with variant 3, and both unpack the offset from its packed long.
        switch (id) {
            case 0:
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                ((ComposableLambda) receiver).a(composer, iIntValue);
                break;
            case 1:
                long j = ((PackedOffset) obj).packedValue;
                Continuation continuation = (Continuation) obj2;
                GestureNode node = (GestureNode) receiver;
                CoroutineBuilders.launch(node.scopeHost.coroutineScope(), null, null, new GestureEventJob(node, j, null, (byte) 2), 3);
                break;
            default:
                long j2 = ((PackedOffset) obj).packedValue;
                Continuation continuation2 = (Continuation) obj2;
                GestureNode node2 = (GestureNode) receiver;
                CoroutineBuilders.launch(node2.scopeHost.coroutineScope(), null, null, new GestureEventJob(node2, j2, null, (byte) 3), 3);
                break;
        }
        return unit;
    }
}
