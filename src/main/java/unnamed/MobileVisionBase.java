/*
 * Base for a closeable client of a shared, reference-counted detector resource. Construction
 * raises the count and starts loading on the executor, with a cancellation token. Close, also
 * bound to the lifecycle destroy event, cancels that token and queues a ResourceRunnable on the
 * resource's task queue. The closed flag lets close do this work at most once.
 */
package unnamed;

import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.Closeable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MobileVisionBase implements Closeable, LifecycleListener {
    public static final TaggedLogger LOGGER = new TaggedLogger("MobileVisionBase", "");
    public final SharedResource detector;
    public final CancellationTokenSource cancellationSource;
    public final Executor executor;
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public MobileVisionBase(SharedResource objectDetector, Executor executor) {
        this.detector = objectDetector;
        CancellationTokenSource cancellationTokenSource = new CancellationTokenSource();
        this.cancellationSource = cancellationTokenSource;
        this.executor = executor;
        // The count is raised before loading, so it is positive when close checks it.
        objectDetector.refCount.incrementAndGet();
        // Load failures go only to a logging listener and do not throw from the constructor; the
        // token lets close cancel the load.
        objectDetector.load(executor, LoadActions.DEFAULT, cancellationTokenSource.getToken()).addOnFailureListener(FailureListeners.LOG_FAILURE);
    }

    @Override
    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public synchronized void close() {
        // getAndSet makes every call after the first return at once.
        if (this.closed.getAndSet(true)) {
            return;
        }
        this.cancellationSource.cancel();
        final SharedResource resource = this.detector;
        Executor taskExecutor = this.executor;
        Preconditions2.checkState(resource.refCount.get() > 0);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        resource.taskQueue.submit(new ResourceRunnable(resource, taskCompletionSource, (byte) 20), taskExecutor);
        // The task is fetched but not awaited, so close returns without waiting for the queued
        // work.
        taskCompletionSource.getTask();
    }
}
