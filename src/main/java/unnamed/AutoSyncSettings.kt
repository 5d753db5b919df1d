package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the mesh starts on its own (the mesh switch), kept in the settings; off until the user turns it on. */
class AutoSyncSettings(prefs: PrefsEditor) {
    val enabled = BooleanSetting(prefs, "auto_sync", false)
}

/** A boolean setting stored under [key], followed through [state]. */
class BooleanSetting(private val prefs: PrefsEditor, private val key: String, default: Boolean) {
    private val flow = MutableStateFlow(prefs.preferences.getBoolean(key, default))
    val state: StateFlow<Boolean> = flow.asStateFlow()

    fun set(value: Boolean) {
        flow.value = value
        prefs.preferences.edit().putBoolean(key, value).apply()
    }
}
