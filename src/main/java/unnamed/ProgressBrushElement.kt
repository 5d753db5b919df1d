/*
 * Compose modifier element that passes a FillDirection to a ProgressBrushNode and fixes the node's
 * fraction at 1f on both create and update, so the inspector always reports fraction 1.
 */
package unnamed

internal class ProgressBrushElement(
    val brush: FillDirection,
    val inspectorName: String,
) : ModifierNodeElement<ProgressBrushNode>() {

    override fun create() = ProgressBrushNode().apply {
        brush = this@ProgressBrushElement.brush
        fraction = 1f
    }

    override fun update(node: ProgressBrushNode) {
        node.brush = brush
        node.fraction = 1f
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Brushes are compared by identity, so two equal but distinct FillDirection instances make
        // unequal elements.
        if (other is ProgressBrushElement) return brush === other.brush
        return false
    }

    override fun hashCode() = brush.hashCode() * 31 + 1f.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = inspectorName
        properties["fraction"] = 1f
    }
}
