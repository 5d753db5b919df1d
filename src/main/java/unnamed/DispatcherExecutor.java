package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;

/** An executor that hands each task on to a dispatcher. */
public final class DispatcherExecutor implements Executor {
    public final DispatcherBase dispatcher;

    public DispatcherExecutor(DispatcherBase dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void execute(Runnable task) {
        dispatcher.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, task);
    }
}
