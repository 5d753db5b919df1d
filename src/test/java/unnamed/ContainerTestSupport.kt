package unnamed

import android.content.Context
import org.robolectric.RuntimeEnvironment

/** A fresh app container over the test application, installed as the app's one container. */
fun newContainer(vararg settings: Pair<String, Any>): ChatStore {
    val app = RuntimeEnvironment.getApplication()
    AppHolder.context = app
    val prefs = app.getSharedPreferences("meshchat_settings", Context.MODE_PRIVATE)
    prefs.edit().apply {
        for ((key, value) in settings) if (value is Int) putInt(key, value) else if (value is Boolean) putBoolean(key, value) else putString(key, value.toString())
    }.commit()
    PrefsStore.editor = PrefsEditor(prefs)
    return ChatStore().also { ChatStore.instance = it }
}
