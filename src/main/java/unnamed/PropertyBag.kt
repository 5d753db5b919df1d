package unnamed

/** Properties written under their keys, as MathUtils reads a holder's (a [DatabaseWriter]). */
class PropertyBag : DatabaseWriter()

/** The access properties that MathUtils checks. */
object FlagKeys {
    @JvmField val READ = ValueKey("read")
    @JvmField val WRITE = ValueKey("write")
}

/** Values of the [Keys.SHARED] property. */
object SharedFlagValues {
    @JvmField val SHARED = Any()
}
