/*
 * Runs two write steps on the owner's database: a RowConverter, then a TimestampQuery with
 * delayMs. Their byte codes are chosen by mode.
 */
package unnamed

class DelayLoopCoroutine(
    val owner: MeshStatsRepository,
    val delayMs: Int,
    val mode: Byte
) {
    suspend fun run() {
        val ctx = owner.dao.database
        // Mode 0 gives 24 and 8, mode 1 gives 25 and 9, and any other mode gives 23 and 7.
        val (row, step) = when (mode) {
            0.toByte() -> 24.toByte() to 8.toByte()
            1.toByte() -> 25.toByte() to 9.toByte()
            else -> 23.toByte() to 7.toByte()
        }
        // Both steps run as write transactions (not read-only, in a transaction).
        DatabaseRunner.run(RowConverter(row), ctx, false, true)
        DatabaseRunner.run(TimestampQuery(delayMs.toLong(), step), ctx, false, true)
    }
}
