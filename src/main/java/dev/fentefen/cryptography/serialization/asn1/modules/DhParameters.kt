package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable

/** PKCS #3 DHParameter: prime and base, as big-endian INTEGER bytes. */
@Serializable
class DhParameters(val prime: ByteArray, val base: ByteArray)
