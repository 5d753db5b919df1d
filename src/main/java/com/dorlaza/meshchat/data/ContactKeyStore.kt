package com.dorlaza.meshchat.data

import kotlinx.serialization.Serializable

/**
 * Contact key store. Holds peer Noise + signing public keys.
 */
class ContactKeyStore {

    /**
     * Either public key may be null. Fields with defaults can be absent from serialized input and
     * still decode.
     */
    @Serializable
    data class ContactKey(
        val peerIdHex: String,
        val noisePublicKeyHex: String?,
        val signingPublicKeyHex: String?,
        val nickname: String? = null,
        val updatedAtMs: Long = 0L,
        val verifiedAtMs: Long? = null,
    ) {
        /** The signing key, hex-encoded: the key the relay knows this contact by. */
        val encodedPublicKey: String? get() = signingPublicKeyHex
    }

}
