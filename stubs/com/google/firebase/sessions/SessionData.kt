// Stands in for Firebase Sessions' SessionData, which firebase-sessions 2.0.7 does not ship. Its
// details are the library's own SessionDetails, internal to the library; the app, built as one with
// it, reads them.
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package com.google.firebase.sessions

import kotlinx.serialization.Serializable

/** The current session: its details. */
data class SessionData(val sessionDetails: SessionDetails) {
    companion object
}

/** Stands in for Firebase Sessions' ProcessData, which firebase-sessions 2.0.7 does not ship: a process id and its uuid. */
@Serializable
data class ProcessData(val pid: Int, val uuid: String)
