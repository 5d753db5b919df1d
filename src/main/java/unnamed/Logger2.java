package unnamed;

import android.util.Log;

/** Error log of the protocol codecs; the caller decides what happens next. */
public class Logger2 {
    public static void error(String message) {
        Log.e("Logger2", message);
    }

    /** An index out of a list's bounds. */
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Logs a warning; the caller goes on with its fallback. */
    public static void warn(String message) {
        android.util.Log.w("Logger2", message);
    }

    /** An index out of range: throws. */
    public static void indexOutOfBounds(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    /** Logs an informational message. */
    public static void log(String message) {
        android.util.Log.i("Logger2", message);
    }
}
