package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** A kotlinx dispatcher as an element of the decompiled code's coroutine context. */
public class DispatcherBase extends KotlinContext implements ContextElementLookup {
    public final CoroutineDispatcher dispatcher;

    public DispatcherBase(CoroutineDispatcher dispatcher) {
        super(dispatcher);
        this.dispatcher = dispatcher;
    }

    @Override
    public ContextKey getKey() {
        return DispatcherKey.INSTANCE;
    }

    @Override
    public ContextElementLookup get(ContextKey key) {
        return key == DispatcherKey.INSTANCE ? this : null;
    }

    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    /** A view of this dispatcher that runs at most {@code parallelism} blocks at once. */
    public DispatcherBase limitedParallelism(int parallelism) {
        return new DispatcherBase(dispatcher.limitedParallelism(parallelism, null));
    }
}
