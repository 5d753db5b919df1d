package unnamed

/*
 * Plain stand-ins for the update step of Compose's AndroidView holder, as TargetRequestAction
 * hands it on: the holder takes the factory, the request, the composite key and the layout
 * direction.
 */

/** A view holder that applies an update. */
interface RequestTarget {
    fun dispatch(factory: Provider2, request: TargetRequest, compositeKey: Long, layout: LayoutContext)
}

/** What a view holder is updated with. */
interface TargetRequest

/** The layout a view holder is updated for; [LayoutDirection] is one. */
interface LayoutContext
