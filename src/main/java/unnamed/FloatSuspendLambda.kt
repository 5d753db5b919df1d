/*
 * Two suspend helpers. The first passes a float delta through the offset action in the block's
 * config by packing the delta's raw bits into a PackedOffset, then unpacks the float the action
 * returns. The second drags an anchored state to a computed target, or back to its current value.
 */
package unnamed

internal suspend fun contentBlockFloatLambda(block: ContentBlock, delta: Float): Float {
    val config = block.node.config
    val key = ActionKeys.offsetAction
    val action = config.entries.get(key) ?: throw MaskTable.stateError("Required value was null.")
    block.node.config.getOrThrow(Keys.orientation)
    // The float's raw bits go in the low 32 bits of the long, and the mask stops a negative bit
    // pattern from sign-extending into the high half.
    val packed = java.lang.Float.floatToRawIntBits(delta).toLong() and 0xffffffffL
    val offset = PackedOffset(packed)
    val result = action(offset)
    return java.lang.Float.intBitsToFloat((result.packed and 0xffffffffL).toInt())
}

internal suspend fun anchoredStateFloatLambda(holder: AnchoredStateHolder, velocity: Float) {
    val state = holder.state
    val current = state.currentValue.value
    val target = state.computeTarget(state.currentOffset(), velocity, current)
    val accepted = state.confirmValueChange.invoke(target) as Boolean
    val priority = DragPriority.Default
    // When confirmValueChange rejects the target, the state is dragged back to its current value
    // with the same velocity.
    if (accepted) {
        state.drag(target, priority, SettleBlock(state, velocity, null))
    } else {
        state.drag(current, priority, SettleBlock(state, velocity, null))
    }
}
