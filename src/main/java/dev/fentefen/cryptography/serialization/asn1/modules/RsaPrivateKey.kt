package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable

/** RSAPrivateKey of RFC 8017 (two primes), as big-endian INTEGER bytes. */
@Serializable
class RsaPrivateKey(
    val version: Int,
    val modulus: ByteArray,
    val publicExponent: ByteArray,
    val privateExponent: ByteArray,
    val prime1: ByteArray,
    val prime2: ByteArray,
    val exponent1: ByteArray,
    val exponent2: ByteArray,
    val coefficient: ByteArray,
)
