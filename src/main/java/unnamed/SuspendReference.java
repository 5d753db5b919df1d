package unnamed;

import kotlin.coroutines.Continuation;

/** A suspend function with no arguments, given as a reference taking only the continuation. */
public final class SuspendReference implements kotlin.jvm.functions.Function1<Continuation, Object> {
    public final kotlin.jvm.functions.Function1 reference;

    public SuspendReference(kotlin.jvm.functions.Function1 reference) {
        this.reference = reference;
    }

    @Override
    public Object invoke(Continuation continuation) {
        return reference.invoke(continuation);
    }
}
