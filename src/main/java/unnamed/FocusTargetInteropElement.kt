/*
 * Parameterless modifier element that creates a FocusTargetInteropNode and leaves existing nodes
 * unchanged.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal object FocusTargetInteropElement : ModifierNodeElement<FocusTargetInteropNode>() {
    override fun create() = FocusTargetInteropNode()
    override fun update(node: FocusTargetInteropNode) {}
    override fun InspectorInfo.inspectableProperties() {
        name = "focusTargetInterop"
    }

    override fun hashCode(): Int = 1019320052

    /**
     * Only this single instance equals itself, matching its fixed hash code.
     */
    override fun equals(other: Any?): Boolean = other === this
}
