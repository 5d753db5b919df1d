package unnamed

/*
 * Plain stand-ins for Compose's snapshot internals as DelegatingNode and PayloadRecord name them:
 * a snapshot ([Node]) with its id, invalid ids, read (start) and write (end) observers and the
 * state objects it modified, its read-only nested form, and the versioned state records.
 */

/** Compose's SnapshotIdSet: a set of snapshot ids. */
class IdSet(@JvmField val ids: Set<Long>) {
    companion object {
        @JvmField val EMPTY = IdSet(emptySet())
    }
}

/** Compose's StateObject: a state that snapshots record as modified. */
interface StateEntry

/** The state objects a snapshot modified. */
class ModifiedSet : LinkedHashSet<StateEntry>()

/** Compose's Snapshot: a view of the states, told to the observers as they are read and written. */
open class Node(
    private var id: Long,
    private var invalid: IdSet,
    @JvmField val initialStart: ContentLambda?,
    @JvmField val initialEnd: ContentLambda?,
) {
    @JvmField var disposed = false
    private var writeCount = 0
    private val modified = ModifiedSet()

    /** As a placed layout: its place in the order (MAX_VALUE when not placed), alignment lines and inner layer. */
    private val alignmentLines = AlignmentLines()
    private val innerLevel = Level()
    open fun getPlaceOrder() = Int.MAX_VALUE
    open fun getAlignmentLines() = alignmentLines
    open fun layoutChildren() { alignmentLines.dirty = false }
    open fun getInnerLevel() = innerLevel

    open fun getId(): Long = id
    open fun setId(id: Long) { this.id = id }
    open fun getInvalidSet(): IdSet = invalid
    open fun setInvalidSet(invalid: IdSet) { this.invalid = invalid }
    open fun getWriteCount(): Int = writeCount
    open fun setWriteCount(count: Int) { writeCount = count }
    open fun getStart(): ContentLambda? = initialStart
    open fun getEnd(): ContentLambda? = initialEnd
    open fun resolveStart(): ContentLambda? = getStart()
    open fun isReadOnly(): Boolean = false
    open fun getModified(): ModifiedSet = modified

    open fun recordModified(entry: StateEntry) {
        modified.add(entry)
        writeCount++
    }

    /** Applies the snapshot: the modified states, as a set. */
    open fun apply(): WeakCache = WeakCache().also { set -> modified.forEach { set.put(it) } }

    /** Takes the result of an apply: its states count as modified here. */
    open fun assignResult(result: WeakCache) {
        result.slots.filterIsInstance<StateEntry>().forEach(::recordModified)
    }

    open fun nest(start: ContentLambda?): ReadOnlyNode = ReadOnlyNode(this, NodeGlobals.mergeStart(start, getStart(), true))

    open fun nestWithCallbacks(start: ContentLambda?, end: ContentLambda?): Node =
        Node(id, invalid, NodeGlobals.mergeStart(start, getStart(), true), NodeGlobals.mergeEnd(end, getEnd()))

    open fun notifyInitialized() = Unit
    open fun onNestedActivated() = Unit
    open fun onNestedDeactivated() = Unit

    open fun dispose() {
        disposed = true
    }
}

/** A snapshot that only reads, over its parent's states. */
open class ReadOnlyNode(@JvmField val parent: Node?, start: ContentLambda?) :
    Node(parent?.getId() ?: 0L, parent?.getInvalidSet() ?: IdSet.EMPTY, start, null) {
    override fun isReadOnly(): Boolean = true

    override fun recordModified(entry: StateEntry) = throw IllegalStateException("Cannot modify a state object in a read-only snapshot")
}

/** The lock that snapshot records are written under. */
class SharedState

/** The global snapshot and the merging of observers. */
object NodeGlobals {
    @JvmField val sharedState = SharedState()
    @JvmField val global = Node(1L, IdSet.EMPTY, null, null)

    /** Both read observers, the given one first; [merge] false keeps the given one alone. */
    @JvmStatic
    fun mergeStart(start: ContentLambda?, parent: ContentLambda?, merge: Boolean): ContentLambda? {
        if (!merge || start == null || parent == null || start === parent) return start ?: parent
        return ContentLambda { value -> start.invoke(value); parent.invoke(value) }
    }

    @JvmStatic
    fun mergeEnd(end: ContentLambda?, parent: ContentLambda?): ContentLambda? = mergeStart(end, parent, true)

    /** A read-only snapshot over the nested one, with its own read observer. */
    @JvmStatic
    fun wrapReadOnly(nested: ReadOnlyNode, start: ContentLambda?, owns: Boolean): ReadOnlyNode = ReadOnlyNode(nested, start)
}

/** The id of the running thread. */
object ThreadIds {
    @JvmStatic
    fun currentId(): Long = Thread.currentThread().id
}

/** Operations a snapshot does not support. */
object Unsupported {
    @JvmStatic
    fun fail(): Nothing = throw UnsupportedOperationException("Unsupported operation on this snapshot")
}

/** Compose's snapshot lock. */
object SnapshotLock {
    @JvmField val lock = Any()
}

/** Compose's StateRecord: a state's value as of a snapshot id. */
abstract class VersionedRecord(@JvmField var id: Long) {
    abstract fun assign(value: VersionedRecord)

    abstract fun copyWith(newId: Long): VersionedRecord
}
