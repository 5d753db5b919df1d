package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether the app is on screen. */
enum class AppVisibility { FOREGROUND, BACKGROUND }

/** Follows whether the app is on screen. */
class AppVisibilityProvider {
    @JvmField
    val visibility = MutableStateFlow(AppVisibility.BACKGROUND)
}

/** Where the notifier learns what the user sees. */
class NotificationRepository(@JvmField val appVisibilityProvider: AppVisibilityProvider)
