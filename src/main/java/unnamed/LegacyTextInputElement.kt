/*
 * Acts as a Compose modifier element that links a text input node to an `InputServiceAdapter`, a
 * legacy field state and a `SelectionManager`. `create` builds a node with all three. `update`
 * moves an existing node from its old adapter to the new one, detaching first and re-attaching
 * only while the node is attached. Equality compares the adapter with `equals` but the state and
 * manager by identity.
 */
package unnamed

import androidx.compose.ui.Modifier.Node

internal class LegacyTextInputElement(
    val serviceAdapter: InputServiceAdapter,
    val legacyState: LegacyFieldState,
    val selectionManager: SelectionManager,
) : NodeElement<Node>() {
    override fun create() = LegacyTextInputNode(serviceAdapter, legacyState, selectionManager)

    override fun update(node: Node) {
        val inputNode = node as LegacyTextInputNode
        // An attached node stops input and unregisters from its current adapter before the swap,
        // so the old adapter is left without a reference to the node.
        if (inputNode.isAttached) {
            inputNode.serviceAdapter.stopInput()
            inputNode.serviceAdapter.unregister(inputNode)
        }
        inputNode.serviceAdapter = serviceAdapter
        if (inputNode.isAttached) {
            val adapter = inputNode.serviceAdapter
            // An adapter holds at most one attached node, so attaching to an adapter that already
            // has one throws instead of overwriting it.
            if (adapter.attachedNode != null) {
                Errors.throwIllegalState("Expected textInputModifierNode to be null")
            }
            adapter.attachedNode = inputNode
        }
        inputNode.legacyState = legacyState
        inputNode.selectionManager = selectionManager
    }

    override fun equals(other: Any?) = this === other || other is LegacyTextInputElement &&
            serviceAdapter == other.serviceAdapter &&
            legacyState === other.legacyState &&
            selectionManager === other.selectionManager

    override fun hashCode() = 31 * (31 * serviceAdapter.hashCode() + legacyState.hashCode()) + selectionManager.hashCode()

    override fun inspectableProperties(inspectorInfo: InspectorProperties) {
    }

    override fun toString() = "LegacyAdaptingPlatformTextInputModifier(serviceAdapter=$serviceAdapter, legacyTextFieldState=$legacyState, textFieldSelectionManager=$selectionManager)"
}
