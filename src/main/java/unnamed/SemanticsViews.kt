package unnamed

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

/*
 * Plain stand-ins for the accessibility side of Compose's AndroidComposeView, as
 * SemanticsAccessibilityDelegate names it: the semantics owner, the traversal links between
 * nodes, the embedded Android views, and androidx.core's delegate and node-info wrappers.
 */

/** The semantics tree of an owner: its root node. */
class SemanticsOwner(private val root: ListFactory) {
    fun getRoot(): ListFactory = root
}

/** Node ids by node id; -1 where none is set. */
class TraversalIndex : SparseIntArray() {
    override fun get(key: Int): Int = get(key, -1)
}

/** The owner's accessibility state: visibility, traversal links and their extras keys. */
class SemanticsState {
    var isInvisible = false
    @JvmField val traversalBefore = TraversalIndex()
    @JvmField val traversalAfter = TraversalIndex()
    @JvmField val beforeCallback = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALBEFORE_VAL"
    @JvmField val afterCallback = "android.view.accessibility.extra.EXTRA_DATA_TEST_TRAVERSALAFTER_VAL"
}

/** An Android view embedded in the node tree (Compose's AndroidViewHolder). */
open class EmbeddedView(context: Context) : View(context)

/** Finds the embedded view of a node. */
object ViewFinder {
    @JvmStatic
    fun find(views: Map<Int, EmbeddedView>, id: Int): EmbeddedView? = views[id]
}

/** androidx.core's AccessibilityNodeInfoCompat: the platform node info and its parent's id. */
class NodeInfoCompat(@JvmField val info: AccessibilityNodeInfo) {
    @JvmField var parentId = View.NO_ID
}

/** androidx.core's AccessibilityDelegateCompat: hands on to the platform's default delegate. */
abstract class AccessibilityDelegateBase {
    @JvmField val delegate = View.AccessibilityDelegate()

    open fun onInitializeAccessibilityNodeInfo(host: View, nodeInfo: NodeInfoCompat) =
        delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo.info)
}
