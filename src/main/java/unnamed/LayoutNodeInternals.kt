package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

// Plain stand-ins for pieces of Compose's layout nodes that MultiActionFunction names: alignment
// lines gathered from children, the window-insets rulers a node places, selection handle
// semantics, and the nodes that launch work when their bounds change.

/** An alignment line (Compose's AlignmentLine). */
open class AlignmentKey

/** A layer of a node's layout (Compose's NodeCoordinator): its alignment lines and the layer around it. */
open class Level {
    @JvmField var wrappedBy: Level? = null
    @JvmField val alignmentLines = HashMap<AlignmentKey, Int>()
}

/** Gathers the alignment lines of a layout's children (Compose's AlignmentLines). */
class Walker(@JvmField val owner: Node) {
    @JvmField val lines = HashMap<AlignmentKey, Int>()

    fun addAlignmentLine(key: AlignmentKey, value: Int, level: Level) {
        lines[key] = value
    }

    fun getLines(level: Level): Map<AlignmentKey, Int> = level.alignmentLines

    fun getValue(level: Level, key: AlignmentKey): Int = level.alignmentLines.getValue(key)
}

/** A window-insets type under the name the ruler placing gives it. */
interface InsetKey

/** A window-insets type with its start and end rulers. */
open class InsetKeyImpl : InsetsTypeBase() {
    @JvmField val startRuler = InsetsParams(Any(), Any(), Any(), Any())
    @JvmField val endRuler = InsetsParams(Any(), Any(), Any(), Any())
}

/** The inset types by bit. */
interface InsetsMap

/** The insets of one side: packed values of its rulers, and the animation's extra rulers while it runs. */
class InsetState(
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val expanded: ValueState,
    @JvmField val extraStartRuler: InsetsParams,
    @JvmField val extraStart: Long,
    @JvmField val extraEndRuler: InsetsParams,
    @JvmField val extraEnd: Long,
)

/** The insets of each type. */
class WindowInsetSides : HashMap<InsetKey, InsetState>()

/** The four rulers of a rectangle of insets. */
class WindowInsetSide(@JvmField val rulers: InsetsParams) {
    fun leftRuler() = rulers.left
    fun topRuler() = rulers.top
    fun rightRuler() = rulers.right
    fun bottomRuler() = rulers.bottom
}

/** The rectangles of display cutouts and the like, in a list (androidx.collection's MutableObjectList). */
class SparseHolder {
    @JvmField var content = arrayOfNulls<Any?>(0)
    @JvmField var size = 0

    fun isNotEmpty() = size > 0
}

/** A rectangle held in a state. */
class RectState : ValueState()

/** The ruler groups of the rectangles, in the same order. */
class RulerGroupList : ArrayList<WindowInsetSide>()

/** The window insets a view owner tracks: how many changes wait, and the insets by type and rectangle. */
class InsetsListener {
    @JvmField val pendingCount = AtomicInteger()
    @JvmField val sides = WindowInsetSides()
    @JvmField val rectStates = SparseHolder()
    @JvmField val rulerGroups = RulerGroupList()
}

/** Where a node is, relative to the root (Compose's LayoutCoordinates). */
interface Coordinates {
    fun localToRoot(offset: Long): Long
    fun getSize(): Long
}

/** Told to look at the insets again. */
class InsetsObserver {
    @JvmField var invalidations = 0

    fun invalidate() {
        invalidations++
    }
}

/** A layout node's owner as the insets rulers use it. */
class NodeOwner {
    @JvmField val insetsObserver = InsetsObserver()
}

/** The layout node a ruler placing belongs to. */
class LayoutNodeRef(private val coordinates: Coordinates, private val owner: NodeOwner) {
    fun getCoordinates() = coordinates

    fun requireOwner() = owner
}

/** The rulers a node places, and where it was when it first placed them. */
class InsetsRecord(@JvmField val node: LayoutNodeRef) : InsetsTarget() {
    @JvmField var applied = false
    @JvmField var origin = 9223372034707292159L
    @JvmField var size = 0L

    fun put(ruler: Any, value: Int) = set(ruler, value)
}

/** The view owner whose insets a node places. */
class InsetsHolder(@JvmField val owner: ViewOwner) {
    companion object {
        /** The window insets known by view, as the tab rail reads them. */
        @JvmField val views = WindowInsetsHolder.cache
    }
}

object OffsetChecks {
    @JvmStatic fun equal(first: Long, second: Long) = first == second
}

object OffsetRounding {
    /** An offset of floats rounded to whole pixels. */
    @JvmStatic fun round(offset: Long): Long =
        (Math.round(Float.fromBits((offset shr 32).toInt())).toLong() shl 32) or (Math.round(Float.fromBits(offset.toInt())).toLong() and 0xffffffffL)
}

/** Where a text cursor is. */
fun interface CursorPositionProvider {
    fun position(): Long
}

/** Takes semantics properties. */
interface PropertyReceiver {
    fun set(key: ValueKey, value: Any?)
}

enum class HandleAnchor { Left, Middle, Right }

enum class HandleKind { Cursor, SelectionStart, SelectionEnd }

object HandleInfoKeys {
    @JvmField val HANDLE_INFO = PropertyKey("SelectionHandleInfo")
}

/** A node attached to the tree, with the scope its work runs in. */
interface AttachableNode {
    fun isAttached(): Boolean
    fun getCoroutineScope(): CoroutineScope
}

/** A node that brings a rectangle of itself into view. */
interface ModifierHost : AttachableNode {
    fun bringIntoView(bounds: BoundsRect)
}

/** What a text toolbar's effects stop when they leave. */
interface Presenter : DisposableHandle

interface Host : DisposableHandle

/** A view that a holder wraps once. */
class ViewHolderHost(@JvmField val view: android.view.View) {
    @JvmField var wrapper: ViewWrapper? = null
}

class ViewWrapper(@JvmField val view: android.view.View)

/** A lifecycle event as the view holder's observer receives it. */
class ObserverEvent
