package dev.fentefen.cryptography.serialization.asn1.modules

import dev.fentefen.cryptography.serialization.asn1.BitArray
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.Asn1ContextTag
import unnamed.Asn1TagType
import unnamed.KeyAlgorithm

/** PrivateKeyInfo (OneAsymmetricKey) of RFC 5958. */
@Serializable
class PrivateKeyInfo(
    val version: Int,
    val privateKeyAlgorithm: @Contextual KeyAlgorithm,
    val privateKey: ByteArray,
    @Asn1ContextTag(1, Asn1TagType.IMPLICIT) val publicKey: BitArray? = null,
)
