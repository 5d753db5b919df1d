package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/*
 * Plain stand-ins for the Compose foundation and UI modifier nodes that this area's elements create
 * and update (no package serves them under these names). Each is a served Modifier.Node holding what
 * its element sets; the UI tree (ListFactory) keeps them beside their elements. Nothing measures or
 * draws them.
 */

/** Compose's PaddingNode: the four paddings. */
class PaddingNode : Modifier.Node() {
    var start = Dp(0f)
    var top = Dp(0f)
    var end = Dp(0f)
    var bottom = Dp(0f)
    var enabled = true
}

/** Compose's draw-with-cache node; q0() drops its cache (invalidateDrawCache), which nothing has built here. */
class DrawCache {
    var valid = true

    fun q0() {
        valid = false
    }
}

/** Compose's BorderModifierNode: width, brush and shape of the border, drawn through its cache node [g]. */
class BorderModifierNode(var width: Dp, var brush: SolidColor, var shape: Shape) : Modifier.Node() {
    @JvmField
    val g = DrawCache()
}

/** Compose's requireLayoutNode under its obfuscated name: the UI node a modifier node belongs to. */
object xc6 {
    @JvmStatic
    fun j(node: Modifier.Node): ListFactory = NodeLookup.layoutNodeOf(node)
}

/** Compose's LayoutWeightNode: the weight and whether the child fills it. */
class WeightNode : Modifier.Node() {
    var weight = 0f
    var fill = true
}

/** Compose's HoverableNode: the interaction source and whether the pointer is over the node. */
class HoverableNode : Modifier.Node() {
    var interactionSource: MutableInteractionSource? = null
    var hovered = false

    /** Ends the hover (tryEmitExit) before the source changes. */
    fun s0() {
        hovered = false
    }
}

/** Compose's FocusRequester: the nodes [a] that it moves focus to. */
class FocusRequester {
    @JvmField
    val a = mutableListOf<FocusRequesterNode>()
}

/** Compose's FocusRequesterModifierNode, registered with its requester. */
class FocusRequesterNode(var focusRequester: FocusRequester) : Modifier.Node() {
    init {
        focusRequester.a.add(this)
    }
}

/** Compose's focus target node for views hosted in the composition. */
class FocusTargetInteropNode : Modifier.Node()

/** Compose's DefaultMinSizeNode: minimum width and height in dp, NaN where unset. */
class DefaultMinSizeNode : Modifier.Node() {
    var minWidth = Float.NaN
    var minHeight = Float.NaN
}

/** A dp value as the inspector shows it (Compose's Dp). */
class Dimension(val value: Float) {
    companion object {
        /** Dp equality: the same float, NaN equal to NaN. */
        @JvmStatic
        fun areEqual(a: Float, b: Float) = a.compareTo(b) == 0
    }

    override fun toString() = "$value.dp"
}

/** The animation spec of a size change (Compose's FiniteAnimationSpec<IntSize>). */
interface SizeAnimationSpec

/** Compose's animateContentSize defaults: content aligned to the top start while it resizes. */
object AnimationDefaults {
    val alignment: Alignment = Alignment.TopStart
}

/** Compose's SizeAnimationModifierNode: the spec its size changes animate with. */
class AnimateContentSizeNode(var animSpec: SizeAnimationSpec) : Modifier.Node()

/** The directions a fill modifier fills (Compose's Direction of fillMaxWidth/Height/Size). */
enum class FillDirection { Vertical, Horizontal, Both }

/** Compose's FillNode: the direction and the fraction of the room it fills. */
class ProgressBrushNode : Modifier.Node() {
    var brush = FillDirection.Both
    var fraction = 1f
}

/** Where a component reports its press, hover and focus interactions (Compose's MutableInteractionSource). */
typealias MutableInteractionSource = InteractionTracker

/** A modifier element of the older form: creates and updates its node, and lists inspector properties. */
abstract class NodeElement<N : Modifier.Node> : ModifierNodeElement<N>() {
    abstract fun inspectableProperties(inspectorInfo: InspectorProperties)
}

/** The inspector's view of an element's properties (Compose's InspectorInfo): its name and values. */
class InspectorProperties {
    var name: String? = null
    val values = ValueList()

    /** The values by name. */
    class ValueList : LinkedHashMap<String, Any?>() {
        fun put(value: Any?, name: String) = super.put(name, value)
    }
}

/** Compose's legacy text field state (LegacyTextFieldState). */
class LegacyFieldState


/** A text input node in a composition: a node that can start a text input session. */
interface TextInputModifierNode : androidx.compose.ui.node.DelegatableNode

/** Compose's LegacyAdaptingPlatformTextInputModifierNode: the field's adapter, state and selection manager. */
class LegacyTextInputNode(
    var serviceAdapter: InputServiceAdapter,
    var legacyState: LegacyFieldState,
    var selectionManager: SelectionManager,
) : Modifier.Node(), TextInputModifierNode

/** Compose's LegacyPlatformTextInputServiceAdapter: the one node it serves and whether input runs. */
class InputServiceAdapter {
    var attachedNode: LegacyTextInputNode? = null
    var inputStarted = false

    fun stopInput() {
        inputStarted = false
    }

    fun unregister(node: LegacyTextInputNode) {
        if (attachedNode === node) {
            attachedNode = null
        }
    }
}


