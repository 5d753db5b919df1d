package unnamed

import android.util.Log

/** Reports invalid input; the caller returns its own fallback. */
fun fail(message: String) {
    Log.w("unnamed", message)
}
