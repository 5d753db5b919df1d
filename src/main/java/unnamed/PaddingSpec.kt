package unnamed

/** Compose's PaddingValues (a plain stand-in): the padding on each side, in dp. */
data class PaddingSpec(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : ContentPadding
