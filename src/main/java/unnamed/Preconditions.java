package unnamed;

import android.util.Log;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;

/** Reports a failed precondition; the caller returns its own fallback. */
public class Preconditions {
    public static void fail(String message) {
        Log.e("Preconditions", message);
    }

    /** The context's job (kotlinx's CoroutineContext.job). */
    public static Job getJob(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** Cancels the context's job, if it has one (kotlinx's CoroutineContext.cancel). */
    public static void cancel$default(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.JobKt.cancel(context, cause);
    }

    /** Runs {@code handler} when {@code job} completes, or at once if it already has. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }
}
