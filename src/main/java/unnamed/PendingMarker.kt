package unnamed

/** Stands in a slot that has no value yet. */
object PendingMarker {
    @JvmField
    val value: Any = Any()
}
