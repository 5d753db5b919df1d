package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable

/** Dss-Parms of RFC 3279: p, q and g, as big-endian INTEGER bytes. */
@Serializable
class DsaParameters(val prime: ByteArray, val subprime: ByteArray, val base: ByteArray)
