package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** A view state with its code. */
data class ViewState(val code: Int) : TargetRequest

/** The event published when the view state changes. */
data class ViewStateEvent(val code: Int)

/** Holds the current view state, publishes its changes and recomputes the values derived from it. */
class ViewStateHolder(private val derive: (ViewState?) -> kotlin.Unit) {
    var state: ViewState? = null
    val sink = MutableStateFlow<ViewStateEvent?>(null)

    fun recomputeDerived() = derive(state)
}

/** The content state while it is still loading. */
object LoadingState

/** Sizes a view to the height of its content once the content is loaded. */
class ContentHeightTracker(private val measure: (Boolean) -> kotlin.Unit) {
    val stateHolder = MutableStateFlow<Any?>(LoadingState)

    fun updateHeightFromContent(animate: Boolean) = measure(animate)
}

/** A flag that turns on. */
open class FlagState {
    var value = false
}

/** A value to hold. */
open class ValueState {
    var value: Any? = null
}

/** A ratio that follows the last value given. */
class RatioState {
    var value = 0f

    fun update(ratio: Float) {
        value = ratio
    }
}

/** Holds the horizontal ratio of a layout. */
class RatioCalculator {
    val horizontalRatio = RatioState()
}
