/*
 * Describes a hover modifier keyed only by its interaction source: create builds a node holding
 * that source, and update swaps in a new source only when it differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class HoverableElement(
    private val interactionSource: MutableInteractionSource,
) : ModifierNodeElement<HoverableNode>() {
    override fun create(): HoverableNode = HoverableNode().also {
        it.interactionSource = interactionSource
    }

    override fun update(node: HoverableNode) {
        if (node.interactionSource != interactionSource) {
            // The node's s0 call comes before the new source is assigned, so it runs while the old
            // source is still set.
            node.s0()
            node.interactionSource = interactionSource
        }
    }

    override fun hashCode(): Int = interactionSource.hashCode() * 31

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HoverableElement) return false

        if (other.interactionSource != this.interactionSource) return false

        return true
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "hoverable"
        properties["interactionSource"] = interactionSource
        properties["enabled"] = true
    }
}
