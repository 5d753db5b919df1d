package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Compose's MutableInteractionSource (a plain stand-in over Compose foundation's interactions):
 * the presses, focus changes and other interactions of a component, as a flow.
 */
class InteractionSource {
    @JvmField val events = MutableSharedFlow<Interaction>(extraBufferCapacity = 16)
}

/**
 * Keeps the interactions still in progress in [items] and tells [state] whether there is one:
 * variant 0 follows presses, variant 1 focus (Compose's collectIsPressedAsState and
 * collectIsFocusedAsState).
 */
class ListAppender(private val items: MutableList<Any?>, private val state: ColorProvider, private val variant: Byte) : FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when {
            variant.toInt() == 0 && value is PressInteraction.Press -> items.add(value)
            variant.toInt() == 0 && value is PressInteraction.Release -> items.remove(value.press)
            variant.toInt() == 0 && value is PressInteraction.Cancel -> items.remove(value.press)
            variant.toInt() != 0 && value is FocusInteraction.Focus -> items.add(value)
            variant.toInt() != 0 && value is FocusInteraction.Unfocus -> items.remove(value.focus)
        }
        state.value = items.isNotEmpty()
    }
}
