package unnamed

import kotlinx.serialization.Serializable

/** ECParameters of RFC 5480: the named curve's OID. */
@Serializable
class EcKeyParameters(val namedCurve: ObjectId)
