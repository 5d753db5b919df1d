package unnamed

import androidx.compose.ui.Modifier

// Plain stand-ins for the pieces of Compose's text field minimum size (TextFieldMinSizeModifier)
// that TextFieldMinSizeElement names: its node, the cursor brush local and the size state.

/** The inspector's view of an element under the name the text field gives it. */
typealias InspectionInfo = InspectorProperties

/** The brush a text cursor is drawn with (Compose's cursor Brush). */
class CursorBrush(@JvmField val color: Long)

/** The style a text field's minimum size is measured with. */
class MinSizeState {
    @JvmField var style: ProtocolState? = null

    companion object {
        /** Takes the new style; the mask leaves the density and font resolver at what they were. */
        @JvmStatic fun updateWithDefaults(state: MinSizeState, density: Any?, fontResolver: Any?, style: ProtocolState, mask: Int) {
            state.style = style
        }
    }
}

/** A text field's minimum-size node: its resolved style, cursor brush and size state. */
class TextFieldMinSizeNode(@JvmField var style: TextStyleSpec) : Modifier.Node() {
    @JvmField var cursorBrush: CursorBrush? = null
    @JvmField var minSizeState: MinSizeState? = MinSizeState()

    fun updateStyle(style: ProtocolState, cursorBrush: CursorBrush) {
        this.style = style
        this.cursorBrush = cursorBrush
    }
}

/** A composition local's value where a modifier node is (Compose's currentValueOf). */
object LocalValues {
    @JvmStatic fun currentValueOf(node: Modifier.Node, local: CompositionLocal): Any? =
        NodeLookup.layoutNodeOf(node).getLocalMap()[local] ?: local.defaultValue()
}

object ErrorFactory {
    @JvmStatic fun illegalState(message: String) = IllegalStateException(message)
}
