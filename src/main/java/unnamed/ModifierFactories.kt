package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Compose's padding and size modifiers for the Java-written composables: their elements joined to a chain. */
object ModifierFactories {
    /** The chain followed by padding on each side, in dp. */
    @JvmStatic
    fun padding(modifier: AnnotatedText, start: Float, top: Float, end: Float, bottom: Float): AnnotatedText =
        modifier.then(AnnotatedText.of(PaddingElement(Dp(start), Dp(top), Dp(end), Dp(bottom)) { }))

    /** The chain followed by a fixed size, in dp. */
    @JvmStatic
    fun size(modifier: AnnotatedText, width: Float, height: Float): AnnotatedText = modifier.then(AnnotatedText.of(SizeElement(width, height)))
}

/** Compose's size modifier: the node's width and height in dp. */
class SizeElement(@JvmField val width: Float, @JvmField val height: Float) : ModifierNodeElement<SizeNode>() {
    override fun create() = SizeNode(width, height)

    override fun update(node: SizeNode) {
        node.width = width
        node.height = height
    }

    override fun hashCode() = width.hashCode() * 31 + height.hashCode()

    override fun equals(other: Any?) = other is SizeElement && width == other.width && height == other.height
}

class SizeNode(var width: Float, var height: Float) : Modifier.Node()

/** How a [StateModifierElement] applies its state (a plain stand-in). */
class StateMode

/** The node of a [StateModifierElement]: the state holder, its value and its mode. */
class StateModifierNode : Modifier.Node() {
    lateinit var state: ProviderHolder
    lateinit var config: HolderValue
    lateinit var manager: StateMode
}
