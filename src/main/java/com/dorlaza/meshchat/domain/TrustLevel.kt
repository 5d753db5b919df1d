package com.dorlaza.meshchat.domain

/** Per-peer trust level. */
enum class TrustLevel {
    UNKNOWN, CASUAL, TRUSTED, VERIFIED;

    companion object {
        /** The levels under the names the peer list gives them: verified peers, and the others. */
        @JvmField val STRONG = VERIFIED
        @JvmField val WEAK = UNKNOWN
    }
}
