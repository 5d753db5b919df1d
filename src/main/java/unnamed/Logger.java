package unnamed;

import android.util.Log;

/** Error log of the packet decoders; the caller decides what happens next. */
public class Logger {
    public static void error(String message) {
        Log.e("Logger", message);
    }
}
