// Plain stand-ins for the Material 3 pieces that the bottom sheet's drag handle uses: its tokens,
// the empty modifier, the string lookup and Surface, which emits a node with its content.
package unnamed

import android.content.Context

/** The drag handle's tokens (Material's SheetBottomTokens): its colour role and size in dp. */
object DragHandleTokens {
    @JvmField
    val color = ColorSchemeKeyTokens.OnSurfaceVariant

    @JvmField
    val width = 32f

    @JvmField
    val height = 4f
}

/** The empty modifier (Compose's Modifier companion). */
object DefaultModifier {
    @JvmField
    val INSTANCE: AnnotatedText = AnnotatedText.EMPTY
}

/** The composer's empty slot under another name. */
object ComposerCompanion {
    @JvmField
    val EMPTY: Any = ComposerImpl.EMPTY
}

/** How a sheet's drag handle is laid out; [StaticSpecs.DEFAULT] is the one there is. */
class StaticSpec

object StaticSpecs {
    @JvmField
    val DEFAULT = StaticSpec()
}

/** Compose's stringResource: the string of [id] in the composition's context. */
object StringResources {
    @JvmStatic
    fun get(composer: Composer, id: Int): String = ((composer as ComposerImpl).consume(CompositionLocals.LocalContext) as Context).getString(id)
}

