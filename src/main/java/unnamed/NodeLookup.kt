package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import java.util.WeakHashMap

/*
 * Plain stand-ins for Compose UI's node lookups (requireLayoutNode, requireOwner) and the text input
 * session types of its owner, which no package serves under these names.
 */

/** The UI node (ListFactory) and view owner that each modifier node belongs to. */
object NodeLookup {
    private val layoutNodes = WeakHashMap<Modifier.Node, ListFactory>()

    /** Records that [node] is a modifier node of [layoutNode]. */
    @JvmStatic
    fun attach(node: Modifier.Node, layoutNode: ListFactory) {
        synchronized(layoutNodes) { layoutNodes[node] = layoutNode }
    }

    @JvmStatic
    fun layoutNodeOf(node: DelegatableNode): ListFactory =
        synchronized(layoutNodes) { layoutNodes[node.node] } ?: TextInputFailures.illegalState("$node is in no UI node")

    @JvmStatic
    fun ownerOf(node: DelegatableNode): ViewOwner =
        layoutNodeOf(node).owner ?: TextInputFailures.illegalState("$node is in no view owner")
}

/** The host view runs a text input session (Compose's Owner.textInputSession): the block runs with a session. */
suspend fun ViewOwner.runTextInputSession(session: suspend SessionRequest.() -> Nothing): Nothing = session(object : SessionRequest {})

/** A running text input session (Compose's PlatformTextInputSession). */
interface SessionRequest

/** The failures of the text input internals. */
object TextInputFailures {
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    fun unreachable(): Nothing = throw IllegalStateException("unreachable")
}
