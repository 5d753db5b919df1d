package unnamed

/** Kotlin's throwing helpers. */
object Errors {
    @JvmStatic
    fun rethrow(error: Throwable): Nothing = throw error

    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    /** A when with no branch for its value. */
    @JvmStatic
    fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
}
