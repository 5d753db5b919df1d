/*
 * Holds a minimum width and height for a DefaultMinSizeNode. create copies both values into a new
 * node, and update overwrites them on an existing one. Equality compares each value through
 * Dimension.areEqual.
 */
package unnamed

private class DefaultMinSizeElement(
    val minWidth: Float,
    val minHeight: Float,
) : ModifierNodeElement<DefaultMinSizeNode>() {
    override fun create() =
        DefaultMinSizeNode().also {
            it.minWidth = minWidth
            it.minHeight = minHeight
        }

    override fun update(node: DefaultMinSizeNode) {
        node.minWidth = minWidth
        node.minHeight = minHeight
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DefaultMinSizeElement) return false

        return Dimension.areEqual(minWidth, other.minWidth) && Dimension.areEqual(minHeight, other.minHeight)
    }

    /**
     * The two float hashes combine as 31 times the width hash plus the height hash, so swapping
     * width and height usually changes the result.
     */
    override fun hashCode(): Int = 31 * minWidth.hashCode() + minHeight.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "defaultMinSize"
        properties.add(Dimension(minWidth), "minWidth")
        properties.add(Dimension(minHeight), "minHeight")
    }
}
