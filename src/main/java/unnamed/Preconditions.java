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

    /** Runs {@code handler} when {@code job} completes, or at once if it already has. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean invokeImmediately, Function1 handler) {
        return job.invokeOnCompletion(false, invokeImmediately, handler);
    }
}
