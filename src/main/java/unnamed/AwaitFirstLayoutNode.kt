package unnamed

import androidx.compose.ui.Modifier

/**
 * The node of [AwaitFirstLayoutElement]: the element that made it and the pending work to cancel
 * once the first layout has happened.
 */
class AwaitFirstLayoutNode(@JvmField var element: AwaitFirstLayoutElement) : Modifier.Node() {
    @JvmField
    var handle: Cancellable? = null
}
