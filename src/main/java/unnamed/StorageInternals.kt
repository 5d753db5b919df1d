// Stands in for the storage library parts that the renamed zip reader, DataStore serializer, counter
// and Room flow call: okio's little-endian reads and zip extra fields, DataStore's errors and output
// stream, and Room's query-per-emission step, which hands on to Room's performSuspending.
package unnamed

import okio.buffer

import androidx.room.RoomDatabase
import java.io.IOException
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.Flow

/** A zip entry's bytes being read: okio's little-endian reads over [source]. */
class MeasureHolder(@JvmField val source: okio.BufferedSource) {
    /** A buffered source over [source] (okio's Source.buffer()). */
    constructor(source: okio.Source) : this(source.buffer())

    fun readLongLe(): Long = source.readLongLe()

    fun skip(byteCount: Long) = source.skip(byteCount)
}

/** A mutable boolean (Kotlin's BooleanRef). */
class BooleanHolder {
    @JvmField
    var value = false
}

/** A zip that can't be read. */
object ZipErrors {
    @JvmStatic
    fun fail(message: String): Unit = throw IOException(message)
}

/** okio's reading of a zip extra field: each record's header id and data size go to [block]. */
object ZipExtras {
    @JvmStatic
    fun readExtras(input: MeasureHolder, extraSize: Int, block: TwoArgFunction) {
        val source = input.source
        var remaining = extraSize.toLong()
        while (remaining != 0L) {
            if (remaining < 4) ZipErrors.fail("bad zip: truncated header in extra field")
            val headerId = source.readShortLe().toInt() and 0xffff
            val dataSize = source.readShortLe().toLong() and 0xffff
            remaining -= 4
            if (remaining < dataSize) ZipErrors.fail("bad zip: truncated value in extra field")
            source.require(dataSize)
            val sizeBefore = source.buffer.size
            block.invoke(headerId, dataSize)
            val fieldRemaining = dataSize + source.buffer.size - sizeBefore
            if (fieldRemaining < 0) ZipErrors.fail("unsupported zip: too many bytes processed for $headerId")
            if (fieldRemaining > 0) source.buffer.skip(fieldRemaining)
            remaining -= dataSize
        }
    }
}

/** Reads the NTFS extra's attribute 1: modified, accessed and created times, in that order. */
class NtfsTimestampReader(
    private val mtime: SafeCompletable, private val input: MeasureHolder,
    private val atime: SafeCompletable, private val ctime: SafeCompletable
) : TwoArgFunction {
    override fun invoke(attributeId: Any?, attributeSize: Any?): Any? {
        if (attributeId == 1) {
            if (mtime.coroutine != null) ZipErrors.fail("bad zip: NTFS extra attribute tag 0x0001 repeated")
            if (attributeSize != 24L) ZipErrors.fail("bad zip: NTFS extra attribute tag 0x0001 size != 24")
            mtime.coroutine = input.readLongLe()
            atime.coroutine = input.readLongLe()
            ctime.coroutine = input.readLongLe()
        }
        return Unit.INSTANCE
    }
}

/** Stored data that can't be parsed (DataStore's CorruptionException). */
open class ParseFailureException(message: String, cause: Throwable?) : IOException(message, cause)

/** The stream a serializer writes the stored data to. */
abstract class OutputSink : java.io.OutputStream()

/** What [ConcurrentCounter] offers: its count, as a flow and read once, and runs under its lock. */
interface ConcurrentCounterApi {
    val counts: Flow<Int>

    suspend fun getCount(): Int

    suspend fun <T> tryWithLock(block: suspend (Boolean) -> T): T

    suspend fun increment(): Int

    suspend fun <T> withLock(block: suspend () -> T): T
}

/** The count of [ConcurrentCounter]. */
class SharedCounter {
    val value = AtomicInteger()
}

/** Room's database, under the names the flow mapping gives it. */
typealias SqlDatabase = RoomDatabase

abstract class EmissionFilter : RoomDatabase()

/** Room's per-emission query of its flows: runs [request] on one of [database]'s connections. */
object DatabaseBlocks {
    suspend fun perform(request: ContentLambda, database: RoomDatabase, readOnly: Boolean, transaction: Boolean): Any? =
        DatabaseRunner.run(request, database, readOnly, transaction)
}

/** The cell of [SafeCompletable] and the index of [RotationState], as DataStore's update reads them. */
var SafeCompletable.value: Any?
    get() = coroutine
    set(value) { coroutine = value }

var RotationState.value: Int
    get() = index
    set(value) { index = value }

/** DataStore's corrupted-data error, under the name its update catches. */
typealias CorruptedDataException = ParseFailureException

typealias ExecutionContext = kotlin.coroutines.CoroutineContext

/** A DataStore: its storage connection and process coordinator, its cached state and its writes. */
interface StoreEngine {
    val connection: Lazy<StorageConnection>

    fun coordinator(): StoreCoordinator

    suspend fun readState(requireLock: Boolean): Any

    suspend fun writeData(value: Any?, updateCache: Boolean): Any
}

/** DataStore's InterProcessCoordinator: the version of the stored data. */
interface StoreCoordinator {
    suspend fun currentVersion(): Any
}

/** DataStore's StorageConnection: reads run in its read scope. */
interface StorageConnection {
    suspend fun readScope(block: InitialReadBlock): Any?
}

/** The first read of a DataStore, run in its connection's read scope; kind and completion are the compiled lambda's. */
class InitialReadBlock(@JvmField val kind: Int, @Suppress("UNUSED_PARAMETER") completion: Any?)

/** DataStore's cached data and the hash it had when cached. */
class DataSnapshot(@JvmField val data: Any?, @JvmField val dataHash: Int)

/** An update of DataStore's data: the new data from the current. */
fun interface UpdateTransform {
    suspend fun transform(data: Any?): Any?
}

/** Runs [transform] on [snapshot]'s data; completion and kind are the compiled lambda's own. */
class TransformBlock(
    private val transform: UpdateTransform, private val snapshot: DataSnapshot,
    @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Any? {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = transform.transform(snapshot.data)
}
