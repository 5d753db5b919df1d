package unnamed

import android.content.Context

/** Stores the application context in [AppHolder], as the startup initializers call it. */
object AppContextStore {
    @JvmStatic
    fun setContext(context: Context) {
        AppHolder.context = context
    }
}
