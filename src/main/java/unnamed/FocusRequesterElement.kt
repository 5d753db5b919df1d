/*
 * Defines the modifier element that binds a FocusRequesterNode to a FocusRequester. create builds
 * the node, and update moves the existing node from the old requester's a to the new one's a.
 * Equality and hashing use only the requester.
 */
package unnamed

internal class FocusRequesterElement(
    val focusRequester: FocusRequester
) : ModifierNodeElement<FocusRequesterNode>() {
    override fun create() = FocusRequesterNode(focusRequester)

    override fun update(node: FocusRequesterNode) {
        node.focusRequester.a.remove(node)
        node.focusRequester = focusRequester
        focusRequester.a.add(node)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "focusRequester"
        properties["focusRequester"] = focusRequester
    }

    /**
     * hashCode and equals both depend only on focusRequester, so equal elements always hash
     * equally.
     */
    override fun hashCode(): Int = focusRequester.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusRequesterElement) return false

        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun toString(): String = "FocusRequesterElement(focusRequester=$focusRequester)"
}
