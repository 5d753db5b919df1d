package unnamed

import kotlinx.serialization.Serializable

/** ASN.1 OBJECT IDENTIFIER in dotted form, such as "1.3.101.112". */
@Serializable
data class ObjectId(@JvmField val value: String) {
    companion object {
        /** The text of an OID in a message, as the value class's toString gave it. */
        @JvmStatic
        fun describe(value: String) = "ObjectId(value=$value)"
    }
}
