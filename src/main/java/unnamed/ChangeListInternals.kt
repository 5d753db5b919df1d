package unnamed

/*
 * Plain stand-ins for Compose's change-list internals (operations, their argument container,
 * appliers, anchors and the recorder's lists), with only the members their callers use.
 */

/** Compose's Applier: builds a node tree by walking down and up and inserting, moving, removing. */
interface ComposerGroup {
    fun insertTopDown(index: Int, instance: Any?)
    fun insertBottomUp(index: Int, instance: Any?)
    fun down(node: Any?)
    fun up()
    fun move(from: Int, to: Int, count: Int)
    fun remove(index: Int, count: Int)
    fun clear()
    fun getCurrent(): Any?
    fun apply(value: Any?, block: Function2<Any?, Any?, Any?>)
}

/** Compose's AbstractApplier: the current node and the nodes above it. */
abstract class Applier(root: Any?) : ComposerGroup {
    @JvmField var current: Any? = root
    private val stack = ArrayDeque<Any?>()

    override fun getCurrent(): Any? = current

    override fun down(node: Any?) {
        stack.addLast(current)
        current = node
    }

    override fun up() {
        current = stack.removeLast()
    }

    override fun apply(value: Any?, block: Function2<Any?, Any?, Any?>) {
        block.invoke(current, value)
    }

    open fun reuse() = Unit

    open fun onEndChanges() = Unit
}

/** A disposable node. */
fun interface Disposable {
    fun dispose()
}

/** The arguments of an operation: its ints and its objects by index. */
class ComposerState(@JvmField val ints: IntArray, @JvmField val objects: Array<Any?>) {
    fun d(index: Int): Int = ints[index]

    fun get(index: Int): Any? = objects[index]
}

/** What remembered values are told through while changes apply (Compose's RememberManager). */
interface ApplierScope

/** The scope an applied callback runs with. */
interface ContentScope

/** A list of changes, and the nodes whose removal they record. */
class ChangeList {
    @JvmField var nodes: Any? = ObjectSet()

    /** As a logged batch's change record: whether it changed and is still tracked. */
    @JvmField var modified = false
    @JvmField var tracked: Boolean? = null
}

/**
 * A change-list operation with its int and object argument counts. [execute] runs it; an
 * operation that moves groups does it in [moveGroup].
 */
abstract class OperationBase(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val id: Int) {
    open fun execute(arguments: ComposerState, applier: ComposerGroup, slots: SlotTable, changes: ChangeList, remembered: ApplierScope) =
        moveGroup(arguments, applier, slots, changes, remembered)

    open fun moveGroup(arguments: ComposerState, applier: ComposerGroup, slots: SlotTable, changes: ChangeList, remembered: ApplierScope) = Unit
}

/** A group's anchor: its location, negative when counted from the end. */
class AnchorEntry(@JvmField var a: Int)

/** Searches of the sorted anchors. */
object AnchorSearch {
    /** The first anchor whose group index is at or after the location. */
    @JvmStatic
    fun b(anchors: ArrayList<*>, location: Int, size: Int): Int {
        var low = 0
        var high = anchors.size
        while (low < high) {
            val middle = (low + high) ushr 1
            val at = (anchors[middle] as AnchorEntry).a.let { if (it < 0) size + it else it }
            if (at < location) low = middle + 1 else high = middle
        }
        return low
    }
}

/** Compose's internal runtime errors. */
object ComposerErrors {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalStateException("Compose runtime internal error: $message")

    @JvmStatic
    fun report(message: String): Nothing = a(message)
}

/** A growing list of ints with a settable size. */
class OpcodeList {
    private var items = IntArray(16)
    @JvmField var size = 0

    fun add(value: Int) {
        if (size == items.size) items = items.copyOf(size * 2)
        items[size++] = value
    }

    fun get(index: Int): Int = items[index]
}

/** A growing list of objects. */
class ObjectList {
    private val items = ArrayList<Any?>()
    @JvmField var size = 0

    fun add(value: Any?) {
        items.add(value)
        size = items.size
    }

    fun get(index: Int): Any? = items[index]

    fun clear() {
        items.clear()
        size = 0
    }
}

/** A set of objects. */
class ObjectSet : HashSet<Any?>()

/** A replay that failed, with the recorded operations and where it stopped. */
class OperationException(
    @JvmField val objects: ObjectList,
    @JvmField val removed: ObjectList,
    @JvmField val opcodes: OpcodeList,
    @JvmField val position: Int,
    cause: Exception,
) : RuntimeException("Applier operation $position failed", cause)
