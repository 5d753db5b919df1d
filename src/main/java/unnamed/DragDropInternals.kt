package unnamed

import android.view.DragEvent

// Plain stand-ins for Compose's drag-and-drop nodes and their traversal as DragEventListener and
// MultiActionFunction name them: a tree of drag-and-drop nodes that a platform drag is sent into.

/** Compose's DragAndDropManager: what sends platform drags into the tree. */
interface DragDropManager

/** What a traversal visitor answers (Compose's TraversableNode.TraverseDescendantsAction). */
interface TraversalResult {
    companion object {
        @JvmField val ContinueTraversal: TraversalAction = TraversalAction.ContinueTraversal
        @JvmField val SkipSubtreeAndContinueTraversal: TraversalAction = TraversalAction.SkipSubtreeAndContinueTraversal
    }
}

enum class TraversalAction : TraversalResult { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** A node of the traversed tree: its children, and the links a drag's end clears. */
open class TraversalNode {
    @JvmField val children = ArrayList<TraversalNode>()
    @JvmField var next: TraversalNode? = null
    @JvmField var owner: Any? = null
    @JvmField var attached = true

    fun getNode(): TraversalNode = this

    fun isAttached() = attached
}

/** Visits a node's descendants depth first; a subtree is skipped or the walk ends as the visitor answers. */
object NodeTraversal {
    @JvmStatic fun traverseDescendants(node: TraversalNode, visitor: kotlin.jvm.functions.Function1<Any?, Any?>): Boolean {
        for (child in node.children.toList()) {
            when (visitor.invoke(child)) {
                TraversalAction.CancelTraversal -> return false
                TraversalAction.ContinueTraversal -> if (!traverseDescendants(child, visitor)) return false
                else -> {}
            }
        }
        return true
    }
}

/** The descendants' walk under the name the drag's end gives it. */
object TraversalUtils {
    @JvmStatic fun traverseDescendants(node: TraversalNode, visitor: kotlin.jvm.functions.Function1<Any?, Any?>) =
        NodeTraversal.traverseDescendants(node, visitor)
}

/** A drag-and-drop target (Compose's DragAndDropNode): where the drag was last seen and whether it is over it. */
class DragDropNode : TraversalNode() {
    @JvmField var lastEventPosition = 0L
    @JvmField var accepts = true
    @JvmField var started = false
    @JvmField var entered = false

    fun onStarted() { started = true }

    fun onMoved(event: Telemetry) {
        val drag = event.value as DragEvent
        lastEventPosition = MarkdownTokens.packFloats(drag.x, drag.y)
    }

    fun onEntered() { entered = true }

    fun onExited() { entered = false }

    fun onDrop(): Boolean = started && entered
}

/** The nodes told of a drag's start. */
class NodeSet(capacity: Int) : IndexedSet()

/** The modifier that puts a drag listener's root node into the tree. */
class DragListenerModifier(@JvmField val manager: DragDropManager)

/** Asks each node at a drag's start whether it takes the drag; [accepted] turns on if one does. */
class DragStartVisitor(
    private val event: Telemetry,
    private val root: DragDropNode,
    private val accepted: BooleanHolder,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(node: Any?): Any {
        if (node is DragDropNode && node.isAttached() && node.accepts) accepted.value = true
        return TraversalAction.ContinueTraversal
    }
}
