package unnamed;

import android.util.Log;

/** Logs a warning made of a prefix and a message. */
public final class LogHelper {
    public static void warnConcat(String prefix, String message, String tag) {
        android.util.Log.w(tag, prefix + message);
    }

    public static void logMessage(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
