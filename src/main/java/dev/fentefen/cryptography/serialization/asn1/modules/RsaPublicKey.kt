package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable

/** RSAPublicKey of RFC 8017, as big-endian INTEGER bytes. */
@Serializable
class RsaPublicKey(val modulus: ByteArray, val publicExponent: ByteArray)
