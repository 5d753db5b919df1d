package dev.fentefen.cryptography.serialization.asn1.modules

import dev.fentefen.cryptography.serialization.asn1.BitArray
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import unnamed.KeyAlgorithm

/** SubjectPublicKeyInfo of RFC 5280. */
@Serializable
class SubjectPublicKeyInfo(
    val algorithm: @Contextual KeyAlgorithm,
    val subjectPublicKey: BitArray,
)
