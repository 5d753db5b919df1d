package unnamed;

import java.util.concurrent.Executor;

/** An executor that hands its work on to {@link #delegate}. */
public final class ExecutorHolder implements Executor {
    public final Executor delegate;

    public ExecutorHolder(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
