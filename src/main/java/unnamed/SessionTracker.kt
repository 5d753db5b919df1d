package unnamed

import com.google.firebase.sessions.SessionData

/** Why the session changed. */
enum class SessionChangeType { GENERAL }

/**
 * Follows the current app session: data collection is switched off and saved once a session
 * arrives, and each change is handed to [listener].
 */
class SessionTracker(private val listener: (String, SessionChangeType) -> kotlin.Unit, private val save: (Boolean) -> kotlin.Unit) {
    var currentSession: SessionData? = null
    var isDataCollectionEnabled = true

    fun modifyDataStore() = save(isDataCollectionEnabled)

    fun onSessionChanged(sessionId: String, type: SessionChangeType) = listener(sessionId, type)
}
