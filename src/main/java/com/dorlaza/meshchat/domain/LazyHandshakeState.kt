/*
 * Tracks a peer's Noise session setup as a closed set of states, which BitchatPeer starts at None,
 * with timestamps for handshaking, establishment and failure.
 */
package com.dorlaza.meshchat.domain

sealed class LazyHandshakeState {
    data object None : LazyHandshakeState()
    data object Queued : LazyHandshakeState()
    data class Handshaking(val started: kotlin.time.Instant) : LazyHandshakeState()
    data class Established(val since: kotlin.time.Instant) : LazyHandshakeState()
    data class Failed(val reason: String, val at: kotlin.time.Instant) : LazyHandshakeState()
}
