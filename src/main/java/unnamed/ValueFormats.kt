package unnamed

/** Comparisons of packed (unsigned) long values. */
object LongUtils {
    @JvmStatic
    fun equalsValue(first: Long, second: Long): Boolean = first == second
}
