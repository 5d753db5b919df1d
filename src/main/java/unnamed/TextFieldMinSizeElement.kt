/*
 * Node element that creates a TextFieldMinSizeNode from a style. On update, it resolves the style
 * against the node's layout direction and hands it to the node along with the current cursor
 * brush. It then refreshes the node's min size state and requests a remeasure. Equality and hash
 * use only the style.
 */
package unnamed

internal class TextFieldMinSizeElement(
    val style: TextStyleSpec
) : NodeElement<TextFieldMinSizeNode>() {

    override fun create(): TextFieldMinSizeNode = TextFieldMinSizeNode(style)

    override fun update(node: TextFieldMinSizeNode) {
        val direction = NodeUtils.requireLayoutNode(node).layoutDirection
        val resolved = TextStyleResolver.resolveTextStyle(style, direction)
        val cursorBrush = LocalValues.currentValueOf(node, LocalKeys.cursorBrush) as CursorBrush
        node.updateStyle(resolved, cursorBrush)
        // The node must already have minSizeState set before update runs; otherwise an
        // illegal-state error is thrown.
        val manager = node.minSizeState ?: throw ErrorFactory.illegalState("Min size state is not set.")
        MinSizeState.updateWithDefaults(manager, null, null, resolved, 23)
        // The remeasure comes after the min size state changes, so layout runs again with the
        // updated state.
        NodeUtils.requireLayoutNode(node).requestRemeasure()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldMinSizeElement) return false
        return style == other.style
    }

    override fun hashCode(): Int = style.hashCode()

    override fun inspectableProperties(properties: InspectionInfo) {
        properties.name = "textFieldMinSize"
        properties.values.put("style", style)
    }
}
