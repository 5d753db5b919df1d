package unnamed;

import android.util.Log;

/** Reports a failure the caller recovers from: it is logged. */
public final class ErrorReporter {
    public ErrorReporter() {
    }

    /** An iterator read past its end. */
    public static void report() {
        throw new java.util.NoSuchElementException();
    }

    public static void report(Throwable failure) {
        Log.e("ErrorReporter", "reported failure", failure);
    }

    /** Reports a failure in the named place. */
    public void report(Throwable failure, String where) {
        Log.e("ErrorReporter", "uncaught in " + where, failure);
    }
}
