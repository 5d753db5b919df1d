package unnamed;

import android.util.Log;

/** Reports malformed input; the caller returns its own fallback. */
public class Preconditions4 {
    public static void report(String message) {
        Log.w("Preconditions4", message);
    }
}
