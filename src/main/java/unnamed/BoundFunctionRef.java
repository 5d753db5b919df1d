package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a method bound to its receiver (Kotlin's bound function reference); kind 3 is a
 * {@link ChannelWriter}'s suspending flushAndClose.
 */
public final class BoundFunctionRef extends FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public final byte kind;

    public BoundFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        if (kind != 3) {
            throw new IllegalStateException("BoundFunctionRef kind " + kind);
        }
        return ((ChannelWriter) getBoundReceiver()).flushAndClose((Continuation) continuation);
    }
}
