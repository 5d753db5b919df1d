package unnamed

/** Compose's PaddingValues (a plain stand-in): the padding on each side, in dp. */
/** Padding values under the name the main screen gives them ([PaddingSpec]). */
interface PaddingValues

data class PaddingSpec(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : PaddingValues, ContentPadding
