package com.dorlaza.meshchat.domain

/**
 * A peer we have interacted with. Equality and hashing are based solely on the
 * hex form of its [PeerID].
 */
data class BitchatPeer(
    val peerID: PeerID,
    val fingerprint: String? = null,
    val nickname: String? = null,
    val noisePublicKey: ByteArray? = null,
    val signingPublicKey: ByteArray? = null,
    val firstSeen: kotlin.time.Instant,
    val lastSeen: kotlin.time.Instant,
    val isConnectedDirectly: Boolean = false,
    val isReachable: Boolean = false,
    val connectionState: ConnectionState = ConnectionState.OFFLINE,
    val hopDistance: Int? = null,
    val isFavorite: Boolean = false,
    val isVerified: Boolean = false,
    val isBlocked: Boolean = false,
    val trustLevel: TrustLevel = TrustLevel.UNKNOWN,
    val noiseSessionState: LazyHandshakeState = LazyHandshakeState.None,
) {
    // Falls back to the first 8 hex chars of the peer ID when no usable nickname is set.
    fun displayName(): String =
        nickname?.takeIf { it.isNotBlank() } ?: peerID.toHex().take(8)

    /**
     * Only the hex form of the peer ID is compared, so snapshots or copy() results that differ in
     * nickname, keys or state count as the same peer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BitchatPeer) return false
        return peerID.toHex() == other.peerID.toHex()
    }

    /**
     * Hashes the same hex string that equals compares, so the two stay consistent in sets and map
     * keys.
     */
    override fun hashCode(): Int = peerID.toHex().hashCode()
}
