package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

/** The settings screen's values: the theme and the relay, advanced-info and diagnostics switches. */
data class SettingsState(
    val themeMode: ThemeMode?,
    val relayEnabled: Boolean,
    val showAdvancedInfo: Boolean,
    val diagnosticsEnabled: Boolean,
)

/**
 * The app's settings, each stored under its [SettingKey]'s name; a null theme follows the system.
 * Turning diagnostics off also stops analytics and logging.
 */
class AppSettings(private val prefs: PrefsEditor) {
    val relayEnabled = BooleanSetting(prefs, SettingKey.RELAY_ENABLED.name, false)
    val showAdvancedInfo = BooleanSetting(prefs, SettingKey.SHOW_ADVANCED_INFO.name, false)
    val diagnosticsEnabled = BooleanSetting(prefs, SettingKey.DIAGNOSTICS_ENABLED.name, true)

    private val theme = MutableStateFlow(
        prefs.preferences.getString(SettingKey.THEME_MODE.name, null)?.let { name -> ThemeMode.entries.firstOrNull { it.name == name } },
    )
    val themeMode: StateFlow<ThemeMode?> = theme.asStateFlow()

    /** The theme mode as the screens offer it: the system's, light or dark. */
    private val themePhase = MutableStateFlow(PhaseEnum.of(theme.value))
    val phase: StateFlow<PhaseEnum> = themePhase.asStateFlow()

    val state: kotlinx.coroutines.flow.Flow<SettingsState> =
        combine(themeMode, relayEnabled.state, showAdvancedInfo.state, diagnosticsEnabled.state, ::SettingsState)

    fun setThemeMode(mode: ThemeMode?) {
        theme.value = mode
        themePhase.value = PhaseEnum.of(mode)
        prefs.preferences.edit().putString(SettingKey.THEME_MODE.name, mode?.name).apply()
    }

    fun setDiagnosticsEnabled(enabled: Boolean) {
        diagnosticsEnabled.set(enabled)
        Analytics.setEnabled(enabled)
        LogFlags.enabled = enabled
    }
}
