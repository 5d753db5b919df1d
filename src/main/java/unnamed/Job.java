/*
 * Handle to a cancellable unit of work: it can be started, cancelled, joined as a suspending call
 * and observed on completion, and it can attach and list child jobs.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface Job extends ContextElementLookup {
    static void cancelQuietly(Job job) {
        // Cancels with no explicit cause.
        job.cancel(null);
    }

    ChildHandle attachChild(ChildJob childJob);

    void cancel(CancellationException cancellationException);

    CancellationException getCancellationException();

    JobSequence getChildren();

    DisposableHandle invokeOnCompletion(ContentLambda contentLambda);

    DisposableHandle invokeOnCompletion(boolean firstFlag, boolean secondFlag, ContentLambda contentLambda);

    boolean isActive();

    boolean isCancelled();

    Object join(Continuation continuation);

    boolean start();
}
