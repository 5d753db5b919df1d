/*
 * Acts as a modifier element carrying a state holder, a config and a mode onto a
 * `StateModifierNode`. `create` sets all three on a new node, and `update` overwrites them on an
 * existing one. Equality compares state and config with `equals`, but the mode by identity.
 */
package unnamed

import androidx.compose.ui.Modifier.Node

internal class StateModifierElement(
    val state: ProviderHolder,
    val config: HolderValue,
    val manager: StateMode,
) : NodeElement<Node>() {
    override fun create() = StateModifierNode().apply {
        this.state = this@StateModifierElement.state
        this.config = this@StateModifierElement.config
        this.manager = this@StateModifierElement.manager
    }

    /**
     * `update` reassigns all three fields unconditionally, with no attach or detach step, unlike
     * the text input element.
     */
    override fun update(node: Node) = (node as StateModifierNode).run {
        state = this@StateModifierElement.state
        config = this@StateModifierElement.config
        manager = this@StateModifierElement.manager
    }

    override fun equals(other: Any?) =
        this === other || other is StateModifierElement &&
                state == other.state &&
                config == other.config &&
                manager === other.manager

    override fun hashCode() = 31 * (31 * (31 * state.hashCode() + config.hashCode()) + 1237) + manager.hashCode()

    override fun inspectableProperties(inspectorInfo: InspectorProperties) {
    }
}
