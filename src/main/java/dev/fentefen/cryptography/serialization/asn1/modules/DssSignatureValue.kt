package dev.fentefen.cryptography.serialization.asn1.modules

import kotlinx.serialization.Serializable

/** Dss-Sig-Value of RFC 3279: r and s, as big-endian INTEGER bytes. */
@Serializable
class DssSignatureValue(val r: ByteArray, val s: ByteArray)
