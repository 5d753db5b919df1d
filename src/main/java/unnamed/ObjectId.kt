package unnamed

import kotlinx.serialization.Serializable

/** ASN.1 OBJECT IDENTIFIER in dotted form, such as "1.3.101.112". */
@Serializable
data class ObjectId(@JvmField val value: String)
