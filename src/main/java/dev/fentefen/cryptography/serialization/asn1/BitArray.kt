package dev.fentefen.cryptography.serialization.asn1

import kotlinx.serialization.Serializable

/** ASN.1 BIT STRING: the bytes and how many bits of the last byte are unused. */
@Serializable
class BitArray(val unusedBits: Int, val byteArray: ByteArray)
