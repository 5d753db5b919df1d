/*
 * Holds the shared protocol constants: version bytes, key and header sizes, TTL bounds,
 * compression and fragmentation limits, timing tolerances and cache capacities.
 */
package com.dorlaza.meshchat.protocol

object ProtocolConstants {
    const val PROTOCOL_VERSION_V1: Byte = 1
    const val PROTOCOL_VERSION_V2: Byte = 2
    const val PROTOCOL_VERSION_CURRENT: Byte = 2

    const val PEER_ID_SIZE: Int = 8
    const val ED25519_KEY_SIZE: Int = 32
    const val NOISE_KEY_SIZE: Int = 32
    const val SIGNATURE_SIZE: Int = 64
    const val FINGERPRINT_SIZE: Int = 32
    const val HEADER_LEN_V1: Int = 13
    const val HEADER_LEN_V2: Int = 15

    const val DEFAULT_TTL: Byte = 7
    const val MAX_TTL: Byte = 15

    /**
     * PayloadCompression.maybeCompress returns payloads shorter than this unchanged with the flag
     * false, so a 255-byte payload is never compressed.
     */
    const val PAYLOAD_COMPRESSION_MIN: Int = 256
    /**
     * PayloadCompression.decompress rejects a size header above deflated length times this ratio;
     * 10 deflated bytes allow at most 10320 original bytes.
     */
    const val PAYLOAD_COMPRESSION_MAX_RATIO: Int = 1032

    const val FRAGMENT_THRESHOLD: Int = 512
    const val FRAGMENT_MAX_PAYLOAD: Int = 150

    const val FRAGMENT_REASSEMBLY_TIMEOUT_MS: Long = 30_000L
    const val FRAGMENT_CLEANUP_INTERVAL_MS: Long = 10_000L

    const val MAX_FILE_TRANSFER_BYTES: Int = 4 * 1024 * 1024      // 4 MB

    const val TIMESTAMP_PAST_TOLERANCE_MS: Long = 120_000L   // 2 minutes
    const val TIMESTAMP_FUTURE_TOLERANCE_MS: Long = 30_000L  // 30 seconds

    const val DEDUP_CACHE_CAPACITY: Int = 2_048

    const val MESH_TIMELINE_CAP: Int = 1_337

    // Peer inactivity timeout (20 s).
    const val INACTIVITY_TIMEOUT_MS: Long = 20_000L

    // Maintenance timers
    const val MAINTENANCE_INTERVAL_MS: Long = 5_000L
    const val GOSSIP_SYNC_INTERVAL_MS: Long = 30_000L
    const val ANNOUNCE_MIN_INTERVAL_MS: Long = 10_000L

    // Sync: how many recent packets to keep for gossip sync
    const val RECENT_PACKETS_FOR_SYNC: Int = 100
}
