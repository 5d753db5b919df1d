package com.google.firebase.sessions

/** Stands in for Firebase Sessions' SessionData, which is not in the build: the session id only. */
data class SessionData(val sessionDetails: SessionDetails)

/** Stands in for Firebase Sessions' SessionDetails: the session id only. */
data class SessionDetails(val sessionId: String)
