package unnamed

/** The Kotlin standard library's empty set. */
object n81 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
