/*
 * Stands in for the Room invalidation tracker's internals that sync the observed tables: the
 * per-table observer counts and states, the change computed per table, and the transaction that
 * starts or stops tracking a table (its modification-log triggers). The connection and the
 * transaction type are Room's own (androidx.room.Transactor).
 */
package unnamed

import androidx.room.TransactionScope
import androidx.room.Transactor
import androidx.room.execSQL
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.Continuation

/** The kind of transaction a sync opens. */
typealias hv4 = Transactor.SQLiteTransactionType

/** What a sync does for one table. */
enum class w63 { NO_OP, ADD, REMOVE }

/**
 * The observed-table states of [size] tables: [b] counts each table's observers, [c] is whether its
 * triggers are in place and [d] whether a sync is due, all under [a]; [e] is held while a sync
 * runs, and [f] is true meanwhile.
 */
class x63(size: Int) {
    @JvmField
    val a = ReentrantLock()

    @JvmField
    val b = LongArray(size)

    @JvmField
    val c = BooleanArray(size)

    @JvmField
    var d = false

    @JvmField
    val e = ReentrantLock()

    @JvmField
    var f = false
}

/** The invalidation tracker of [tableNames] (indexed by table id), with their states in [h]. */
class ex4(private val tableNames: Array<String>) {
    @JvmField
    val h = x63(tableNames.size)

    /** Logs the table and adds the triggers that mark it invalidated on every change. */
    suspend fun startTracking(scope: TransactionScope<kotlin.Unit>, tableId: Int) {
        scope.usePrepared("INSERT OR IGNORE INTO room_table_modification_log VALUES(?, 0)") {
            it.bindLong(1, tableId.toLong())
            it.step()
        }
        val table = tableNames[tableId]
        // A trigger body takes no bound values, so the table id is written into it.
        for (trigger in TRIGGERS) {
            scope.execSQL(
                "CREATE TEMP TRIGGER IF NOT EXISTS `${triggerName(table, trigger)}` AFTER $trigger ON `$table` " +
                    "BEGIN UPDATE room_table_modification_log SET invalidated = 1 " +
                    "WHERE table_id = $tableId AND invalidated = 0; END"
            )
        }
    }

    /** Drops the table's triggers. */
    suspend fun stopTracking(scope: TransactionScope<kotlin.Unit>, tableId: Int) {
        val table = tableNames[tableId]
        for (trigger in TRIGGERS) {
            scope.execSQL("DROP TRIGGER IF EXISTS `${triggerName(table, trigger)}`")
        }
    }

    private fun triggerName(table: String, trigger: String) = "room_table_modification_trigger_${table}_$trigger"

    private companion object {
        val TRIGGERS = arrayOf("UPDATE", "DELETE", "INSERT")
    }
}

/** A pooled connection of the database, a Room [Transactor]. */
class yl3(@JvmField val transactor: Transactor) {
    /** Whether a transaction is open on the connection. */
    fun e(completion: Continuation<Boolean>): Any? {
        return runIn(completion) { transactor.inTransaction() }
    }

    /** Runs [block] in a transaction of [type]. */
    fun g(type: hv4, block: suspend TransactionScope<kotlin.Unit>.() -> kotlin.Unit, completion: Continuation<kotlin.Unit>): Any? {
        return runIn(completion) { transactor.withTransaction(type, block) }
    }
}

/** The transaction of a sync: applies each table's change of [changes] through [tracker]. */
class fy(
    private val changes: Array<w63?>,
    private val tracker: ex4,
    @Suppress("UNUSED_PARAMETER") connection: yl3,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (TransactionScope<kotlin.Unit>) -> kotlin.Unit {
    override suspend fun invoke(scope: TransactionScope<kotlin.Unit>) {
        changes.forEachIndexed { tableId, change ->
            when (change) {
                w63.ADD -> tracker.startTracking(scope, tableId)
                w63.REMOVE -> tracker.stopTracking(scope, tableId)
                else -> {}
            }
        }
    }
}
