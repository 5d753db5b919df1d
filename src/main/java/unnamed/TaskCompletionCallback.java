/*
 * Completes a task when a send finishes: an error fails the task, and otherwise the task succeeds
 * with the stored result. When waitForCompletion is set, onResult first starts a thread running a
 * LatchTask for the worker. It then waits on a latch for up to two seconds before completing, so
 * the calling thread blocks for at most about that long.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class TaskCompletionCallback implements SendCallback {
    public final BackgroundWorker worker;
    public final SendResult result;
    public final TaskCompletionSource taskSource;
    public final boolean waitForCompletion;

    public TaskCompletionCallback(BackgroundWorker worker, TaskCompletionSource taskCompletionSource, boolean waitForCompletion, SendResult result) {
        this.worker = worker;
        this.taskSource = taskCompletionSource;
        this.waitForCompletion = waitForCompletion;
        this.result = result;
    }

    @Override
    public final void onResult(Exception error) {
        TaskCompletionSource taskCompletionSource = this.taskSource;
        if (error != null) {
            // The stored result is not used on error, and trySetException leaves an already
            // completed task unchanged.
            taskCompletionSource.trySetException(error);
            return;
        }
        if (this.waitForCompletion) {
            CountDownLatch countDownLatch = new CountDownLatch(1);
            final BackgroundWorker backgroundWorker = this.worker;
            new Thread(new LatchTask(backgroundWorker, countDownLatch, (byte) 29)).start();
            ExecutorService executorService = SharedExecutors.DEFAULT;
            boolean z = false;
            // Waits up to two seconds for the worker, keeping any interrupt for the caller
            try {
                long nanos = System.nanoTime();
                // j is the absolute deadline; after each interrupt the remaining wait is
                // recomputed from it, so interrupts do not stretch the total past two seconds.
                long j = nanos + TimeUnit.MILLISECONDS.toNanos(2000L);
                long nanos2 = TimeUnit.MILLISECONDS.toNanos(2000L);
                loop0: while (true) {

                    while (true) {
                        try {
                            countDownLatch.await(nanos2, TimeUnit.NANOSECONDS);
                            // The loop ends after any await that returns normally, whether the
                            // latch reached zero or time ran out; a remaining time of zero or less
                            // makes await return at once.
                            break loop0;
                        } catch (InterruptedException unused) {
                            z = true;
                            nanos2 = j - System.nanoTime();
                        }
                    }
                }
                if (z) {
                    Thread.currentThread().interrupt();
                }
                // The result is set even if the worker did not count down before the deadline.
                taskCompletionSource.trySetResult(this.result);
                return;
            } finally {
                if (z) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        taskCompletionSource.trySetResult(this.result);
    }
}
