package unnamed

/** Picks the first in-domain of (primary, fallback); falls back to 1.0 when neither is usable. */
internal class FractionSelector(
    private val primary: primaryValueSource,
    private val fallback: primaryValueSource,
) {
    /**
     * Null, NaN or out-of-range values are skipped. For example, primary 1.5 and fallback 0.4 give
     * 0.4, and 1.5 with null gives 1.0.
     */
    fun fraction(): Double = primary.c()?.toDouble()?.takeIf { it in 0.0..1.0 }
        ?: fallback.c()?.toDouble()?.takeIf { it in 0.0..1.0 }
        ?: 1.0

    suspend fun sampleBoth() { primary.d(); fallback.d() }
}
