package unnamed

import kotlinx.serialization.SerialInfo

/** Context-specific ASN.1 tag `[classIndex]` of a serialized property. */
@SerialInfo
@Target(AnnotationTarget.PROPERTY)
annotation class Asn1ContextTag(val classIndex: Byte, val type: Asn1TagType = Asn1TagType.EXPLICIT)
