package unnamed;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;

/** A dispatcher for blocking I/O as a whole coroutine context of the decompiled code. */
public final class IoDispatcher extends DispatcherBase implements CoroutineContext, AbstractExecutor {
    public IoDispatcher(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }

    @Override
    public Executor getExecutor() {
        return dispatcher instanceof ExecutorCoroutineDispatcher ? ((ExecutorCoroutineDispatcher) dispatcher).getExecutor() : null;
    }
}
