package unnamed

/** A new value of the flow at [index]. */
class IndexedUpdate(@JvmField val index: Int, @JvmField val value: Any?)
