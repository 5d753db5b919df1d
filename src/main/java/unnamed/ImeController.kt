package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Talks to the input method for [view]. */
class ImeController(val view: View) {
    fun inputMethodManager(): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
