package dev.fentefen.cryptography.serialization.asn1.modules

import dev.fentefen.cryptography.serialization.asn1.BitArray
import kotlinx.serialization.Serializable
import unnamed.Asn1ContextTag
import unnamed.EcKeyParameters

/** ECPrivateKey of RFC 5915. */
@Serializable
class EcPrivateKey(
    val version: Int,
    val privateKey: ByteArray,
    @Asn1ContextTag(0) val parameters: EcKeyParameters? = null,
    @Asn1ContextTag(1) val publicKey: BitArray? = null,
)
