package unnamed;

import android.util.Log;

/** Reports a failed precondition; the caller returns its own fallback. */
public class Preconditions {
    public static void fail(String message) {
        Log.e("Preconditions", message);
    }
}
