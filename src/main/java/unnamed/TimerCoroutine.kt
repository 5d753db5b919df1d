package unnamed

/**
 * Runs one of four database jobs on the repository's database, chosen by timerType: 0 and other
 * values use TimestampQuery with the current time, while 1 and 2 use RowConverter.
 */
suspend fun timerCoroutine(timerType: Byte, timerOwner: MeshStatsRepository) {
    when (timerType.toInt()) {
        0 -> {
            val now = System.currentTimeMillis()
            DatabaseRunner.run(TimestampQuery(now, 6), timerOwner.dao.database, false, true)
        }

        1 -> {
            DatabaseRunner.run(RowConverter(27), timerOwner.dao.database, false, true)
        }

        2 -> {
            DatabaseRunner.run(RowConverter(26), timerOwner.dao.database, false, true)
        }

        else -> {
            val now = System.currentTimeMillis()
            DatabaseRunner.run(TimestampQuery(now, 5), timerOwner.dao.database, false, true)
        }
    }
}
