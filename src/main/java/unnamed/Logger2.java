package unnamed;

import android.util.Log;

/** Error log of the protocol codecs; the caller decides what happens next. */
public class Logger2 {
    public static void error(String message) {
        Log.e("Logger2", message);
    }

    /** Logs a warning; the caller goes on with its fallback. */
    public static void warn(String message) {
        android.util.Log.w("Logger2", message);
    }

    /** Logs an informational message. */
    public static void log(String message) {
        android.util.Log.i("Logger2", message);
    }
}
