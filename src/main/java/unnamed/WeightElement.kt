package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class WeightElement(
    /** The amount of space (i.e. weight) to which the Modifier.Node should be sized. */
    val weight: Float,
    /**
     * Whether the Modifier.Node should fill the provided space, i.e. enforce to fully fill it.
     */
    val fill: Boolean
) : ModifierNodeElement<WeightNode>() {
    override fun create() = WeightNode().also {
        it.weight = weight
        it.fill = fill
    }

    /**
     * Changes the existing node in place instead of creating a new one.
     */
    override fun update(node: WeightNode) {
        node.weight = weight
        node.fill = fill
    }

    /**
     * Compares weight and fill only; must stay consistent with hashCode, or equal elements could
     * be treated as changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherElement = other as? WeightElement ?: return false

        if (weight != otherElement.weight) return false
        if (fill != otherElement.fill) return false

        return true
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "weight"
        value = weight
        properties["weight"] = weight
        properties["fill"] = fill
    }
}
