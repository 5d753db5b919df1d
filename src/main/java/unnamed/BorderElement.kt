/*
 * Describes a border modifier by width, solid-color brush and shape. Create builds a node from the
 * three values, and update copies into an existing node only the values that differ, so an
 * unchanged property causes no further calls on the node.
 */
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.unit.Dp

data class BorderModifierNodeElement(
    val width: Dp,
    val brush: SolidColor,
    val shape: Shape,
) : ModifierNodeElement<BorderModifierNode>() {
    override fun create() = BorderModifierNode(width, brush, shape)

    override fun update(node: BorderModifierNode) {
        if (node.width != width) {
            node.width = width
            node.g.q0()
        }

        if (node.brush != brush) {
            node.brush = brush
            node.g.q0()
        }

        // A shape change makes one call more than a width or brush change does.
        if (node.shape != shape) {
            node.shape = shape
            node.g.q0()
            xc6.j(node).G()
        }
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "border"
        properties["width"] = width
        properties["color"] = brush.value
        value = brush.value
        properties["shape"] = shape
    }
}
