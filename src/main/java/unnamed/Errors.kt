package unnamed

/** Kotlin's throwing helpers. */
object Errors {
    @JvmStatic
    fun rethrow(error: Throwable): Nothing = throw error

    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}
