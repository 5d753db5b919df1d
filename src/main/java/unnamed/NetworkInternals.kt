// Stands in for the network library parts that the renamed ktor and okio code calls: outgoing
// content, socket timeouts (okio's AsyncTimeout), URL characters, a read channel's buffer and close
// causes, a raw source's read-ahead, the header map's text and int tables, and the engine capability key (ktor's AttributeKey and TypeInfo).
package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.util.AttributeKey
import io.ktor.util.reflect.TypeInfo
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.logging.Logger
import kotlin.reflect.KType
import kotlin.reflect.KTypeProjection

/** A request or response body with no bytes to send but its size. */
abstract class Content : OutgoingContent.NoContent() {
    open fun getSize(): Long? = null

    override val contentLength: Long? get() = getSize()
}

/** okio's AsyncTimeout: [onTimeout] runs on okio's watchdog thread when a timed operation overruns. */
abstract class TimeoutWatcher : okio.AsyncTimeout() {
    abstract fun onTimeout()

    override fun timedOut() = onTimeout()
}

/** okio's socket close errors. */
object SocketErrors {
    @JvmField
    val LOGGER: Logger = Logger.getLogger("okio.Okio")

    /** Android's getsockname failure on a closed socket, which closing may raise. */
    @JvmStatic
    fun isBenign(error: AssertionError) = error.cause == null && error.message?.contains("getsockname failed") == true
}

/** A set of characters. */
fun interface CharPredicate {
    fun test(char: Char): Boolean

    fun or(other: CharPredicate) = CharPredicate { test(it) || other.test(it) }
}

/** The characters from [first] to [last]. */
class CharRange(@JvmField val first: Char, @JvmField val last: Char)

object CharPredicates {
    @JvmStatic
    fun inRange(range: CharRange) = CharPredicate { it in range.first..range.last }

    @JvmStatic
    fun anyOf(chars: String) = CharPredicate { it in chars }
}

/** The two ends of a session and the bytes it has gathered. */
interface Channel

interface Endpoint

class ChunkBuffer : java.io.ByteArrayOutputStream()

/** The bytes a channel has received and not yet handed out. */
class Buffer {
    private val bytes = okio.Buffer()

    fun receive(byteCount: Int): ByteArray = bytes.readByteArray(minOf(byteCount.toLong(), bytes.size))

    fun isEmpty() = bytes.size == 0L
}

/** A channel read by suspending calls. */
interface ReadableChannel {
    fun close(cause: Throwable?)

    fun getCloseCause(): Throwable?

    fun receive(byteCount: Int, continuation: ContinuationImpl): Any?

    fun getChannel(): Buffer

    fun isEmpty(): Boolean
}

/** Why a channel was closed. */
class ClosedCause(@JvmField val cause: Throwable?)

/** A close cause that wraps the failure to report. */
class ClosedException(cause: Throwable) : IOException(cause.message, cause) {
    fun unwrap(): Throwable = cause ?: this
}

/** Reading from a channel closed by [cause]. */
class ChannelClosedException(cause: Throwable) : IOException(cause.message, cause)

object CancellationHelper {
    @JvmStatic
    fun newCancellation(message: String?, cause: Throwable?): Throwable = CancellationException(message).initCause(cause)
}

/** A kotlinx coroutine scope. */
interface CoroutineScope : kotlinx.coroutines.CoroutineScope

/** The bytes read ahead from a source. */
class DataBuffer {
    @JvmField
    var size = 0L

    @JvmField
    val bytes = java.io.ByteArrayOutputStream()
}

/** A source of bytes: [read] appends up to byteCount bytes to the sink, or returns -1 at its end. */
fun interface DataSource {
    @Throws(IOException::class)
    fun read(sink: DataBuffer, byteCount: Long): Long
}

/** A channel over [source] that reads ahead into [buffer]. */
class Source2(@JvmField val source: DataSource) {
    @JvmField
    val buffer = DataBuffer()

    @Volatile
    private var closeCause: Throwable? = null

    @Volatile
    var exhausted = false
        private set

    fun failure(): Throwable? = closeCause

    fun markExhausted() {
        exhausted = true
    }

    /** Closing the channel: nothing more is read. */
    @JvmField
    val closeable = java.io.Closeable { markExhausted() }
}

/** Kotlin's Result checks, for a result passed as Object. */
object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        ResultUtils.exceptionOrNull(result)?.let { throw it }
    }
}

/** The text of a header map. */
class TextBuffer(@JvmField val builder: StringBuilder = StringBuilder()) : CharSequence by builder {
    override fun subSequence(startIndex: Int, endIndex: Int) = TextSlice(this, startIndex, endIndex)
}

/** A range of a [TextBuffer]. */
class TextSlice(private val text: CharSequence, private val start: Int, private val end: Int) : CharSequence {
    override val length get() = end - start

    override fun get(index: Int) = text[start + index]

    override fun subSequence(startIndex: Int, endIndex: Int) = TextSlice(text, start + startIndex, start + endIndex)

    override fun toString() = text.substring(start, end)
}

/** Case-insensitive hash of a text range (ktor's hashCodeLowerCase). */
object TextHashing {
    @JvmStatic
    fun hash(text: CharSequence, start: Int, end: Int): Int {
        var hash = 0
        for (index in start until end) {
            val char = text[index]
            hash = 31 * hash + (if (char in 'A'..'Z') char + 32 else char).code
        }
        return hash
    }
}

/** Ints in cells of [CELL_SIZE], each cell starting filled with -1 (an empty slot). */
class IntTable {
    @JvmField
    val cells = ArrayList<IntArray>()

    operator fun get(index: Int) = cells[index / CELL_SIZE][index % CELL_SIZE]

    operator fun set(index: Int, value: Int) {
        cells[index / CELL_SIZE][index % CELL_SIZE] = value
    }

    companion object {
        const val CELL_SIZE = 128 * 6
    }
}

/** A pool of tables: a released table is emptied and handed out again. */
class TablePool {
    private val free = java.util.concurrent.ConcurrentLinkedQueue<IntTable>()

    fun acquire(): IntTable = free.poll() ?: IntTable()

    fun release(table: IntTable) {
        table.cells.clear()
        free.offer(table)
    }
}

/** Makes the cells of an [IntTable]. */
fun interface CellFactory {
    fun create(): IntArray
}

object TablePools {
    @JvmField
    val tables = TablePool()

    @JvmField
    val cellFactory = CellFactory { IntArray(IntTable.CELL_SIZE) { -1 } }
}

/** The offsets of the occupied six-int slots of [table]. */
class OccupiedSlots(private val table: IntTable, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    fun slots(): Iterator<Int> = (0 until table.cells.size * IntTable.CELL_SIZE step 6).filter { table[it] != -1 }.iterator()
}

class SequenceIterator(slots: Iterator<Int>) : Iterator<Int> by slots

object SequenceBuilders {
    @JvmStatic
    fun iterator(slots: OccupiedSlots) = SequenceIterator(slots.slots())
}

/** A type argument (Kotlin's KTypeProjection); [STAR] is `*`. */
class TypeProjection(@JvmField val projection: KTypeProjection) {
    companion object {
        @JvmField
        val STAR = TypeProjection(KTypeProjection.STAR)
    }
}

object TypeProjections {
    @JvmStatic
    fun invariant(type: KType) = TypeProjection(KTypeProjection.invariant(type))
}

/** A generic type: its class and type arguments. */
class GenericTypeDescriptor(classifier: PolymorphicClassDescriptor, arguments: List<TypeProjection>, @Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField
    val type: KType = kotlin.jvm.internal.Reflection.typeOf(
        classifier.kotlinClass.java,
        *arguments.map { it.projection }.toTypedArray()
    )
}

/** A type as ktor keeps it (TypeInfo). */
class TypeInfoHolder(classifier: PolymorphicClassDescriptor, @Suppress("UNUSED_PARAMETER") nullable: Boolean, type: GenericTypeDescriptor?) {
    @JvmField
    val typeInfo = TypeInfo(classifier.kotlinClass, type?.type)
}

/** A typed attribute key (ktor's AttributeKey). */
class NamedKey(name: String, type: TypeInfoHolder) {
    @JvmField
    val key = AttributeKey<Any>(name, type.typeInfo)
}

/** A capability an HTTP engine may have, and the one every engine is asked about. */
interface EngineCapability

object DefaultCapability : EngineCapability
