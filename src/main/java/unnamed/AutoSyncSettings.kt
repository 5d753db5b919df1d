package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Whether the mesh starts on its own, kept in the settings; on by default. */
class AutoSyncSettings(prefs: PrefsEditor) {
    val enabled = BooleanSetting(prefs, "auto_sync", true)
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
