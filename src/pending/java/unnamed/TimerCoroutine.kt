package unnamed

suspend fun timerCoroutine(timerType: Byte, timerOwner: TimerOwner) {
    // Any type other than 0, 1 or 2 falls through to the timestamp query with 5.
    when (timerType.toInt()) {
        0 -> {
            // The current time is read when the timer fires, not when it was scheduled.
            val now = System.currentTimeMillis()
            runSuspendingQuery(TimestampQuery(now, 6), timerOwner.dao.db, false, true)
        }

        1 -> {
            runSuspendingQuery(RowConverter(27), timerOwner.dao.db, false, true)
        }

        2 -> {
            runSuspendingQuery(RowConverter(26), timerOwner.dao.db, false, true)
        }

        else -> {
            val now = System.currentTimeMillis()
            runSuspendingQuery(TimestampQuery(now, 5), timerOwner.dao.db, false, true)
        }
    }
}
