package unnamed

/** Kotlin's string templates and unsigned comparisons as the decompiled callers name them. */
object ByteMath {
    /** The prefix, the number and the suffix, e.g. "Invalid(value=7)". */
    @JvmStatic
    fun format(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}

/** Comparisons of packed (unsigned) long values. */
object LongUtils {
    @JvmStatic
    fun equalsValue(first: Long, second: Long): Boolean = first == second
}
