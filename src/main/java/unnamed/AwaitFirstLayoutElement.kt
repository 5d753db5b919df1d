/*
 * A Compose modifier element whose create builds an AwaitFirstLayoutNode holding this element;
 * update changes nothing on an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

class AwaitFirstLayoutElement : ModifierNodeElement<AwaitFirstLayoutNode>() {
    @JvmField
    var state: LayoutState? = null
    var node: AwaitFirstLayoutNode? = null

    override fun create(): AwaitFirstLayoutNode {
        return AwaitFirstLayoutNode(this)
    }

    override fun update(node: AwaitFirstLayoutNode) {
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "AwaitFirstLayoutModifier"
    }

    /**
     * Identity equality with a constant hash: two separate instances never compare equal, even
     * when their state matches.
     */
    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 234
    }
}
