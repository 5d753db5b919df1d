/*
 * Both functions build a new StateFlowImpl holding the initial value.
 */
package unnamed

/** Creates state flows. */
object StateFlows {
    @JvmStatic
    fun create(initial: Any?): StateFlowImpl = StateFlowImpl(initial)

    @JvmStatic
    fun mutableOf(initial: Any?): StateFlowImpl = StateFlowImpl(initial)
}
