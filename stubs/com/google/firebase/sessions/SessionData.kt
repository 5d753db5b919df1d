package com.google.firebase.sessions

import kotlinx.serialization.Serializable

/** Stands in for Firebase Sessions' SessionData, which is not in the build: the session id only. */
data class SessionData(val sessionDetails: SessionDetails) {
    companion object
}

/** Stands in for Firebase Sessions' SessionDetails: the session id only. */
data class SessionDetails(val sessionId: String)

/** Stands in for Firebase Sessions' ProcessData, which is not in the build: a process id and its uuid. */
@Serializable
data class ProcessData(val pid: Int, val uuid: String)
