package unnamed

// Stand-ins for Room's connection lambdas (RoomDatabase.internalPerform and useConnection) as
// ConditionalStartCoroutine and RetryCollectLambda name them; Room's Transactor, invalidation
// tracker and performSuspending (through DatabaseRunner) do the work.

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.TransactionScope
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

typealias StartReceiver = androidx.room.Transactor
typealias StartMode = androidx.room.Transactor.SQLiteTransactionType

/** Room's RawConnectionAccessor (internal to Room): a pooled connection's driver connection. */
interface ConnectionHandle {
    fun connection(): SQLiteConnection
}

/** Room's database as the connection lambda reads it: its invalidation tracker. */
abstract class Database : RoomDatabase() {
    fun changeTracker() = ChangeTracker(invalidationTracker)
}

/** The invalidation tracker's refreshes before and after a write transaction. */
class ChangeTracker(private val tracker: InvalidationTracker) {
    suspend fun sync() {
        tracker.refresh()
    }

    fun refresh() = tracker.refreshAsync()
}

/** The transaction body: runs [block] on the transaction's raw connection. */
class BlockWrapper(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, private val block: ComposeCallback) :
    suspend (TransactionScope<Any?>) -> Any? {
    override suspend fun invoke(scope: TransactionScope<Any?>): Any? = block((scope as ConnectionHandle).connection())
}

/** What one use of a connection runs: [collector] on the connection, in a transaction or not. */
class CollectBlock(
    @JvmField val collector: ContentLambda,
    @JvmField val database: RoomDatabase,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val transaction: Boolean,
    @JvmField val readOnly: Boolean,
)

/** Room's useConnection from a coroutine body: suspends [completion] until [block] has run. */
fun RoomDatabase.runWith(readOnly: Boolean, block: CollectBlock, completion: Continuation<Any?>): Any? =
    suspend { DatabaseRunner.run(block.collector, this, readOnly, block.transaction) }.startCoroutineUninterceptedOrReturn(completion)
