package unnamed

import androidx.compose.ui.node.DelegatableNode

/** Compose's node helpers: the UI node a modifier node belongs to. */
object NodeUtils {
    @JvmStatic fun requireLayoutNode(node: DelegatableNode): ListFactory = NodeLookup.layoutNodeOf(node)
}
