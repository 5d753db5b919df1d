package unnamed;

import android.util.Log;

/** Reports a failure the caller recovers from: it is logged. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable failure) {
        Log.e("ErrorReporter", "reported failure", failure);
    }
}
