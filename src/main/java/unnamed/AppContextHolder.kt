package unnamed

import android.content.Context

/** [AppHolder] under the name the sign-in initializer reads and writes it: one application context. */
object AppContextHolder {
    var app: Context?
        get() = AppHolder.context
        set(value) {
            AppHolder.context = value
        }
}
