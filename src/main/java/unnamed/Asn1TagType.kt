package unnamed

/** How a context-specific ASN.1 tag wraps its value. */
enum class Asn1TagType { IMPLICIT, EXPLICIT }
