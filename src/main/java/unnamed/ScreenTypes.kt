// The types the conversation, voice-note and nearby-devices screens give Compose's values, each a
// plain stand-in (nothing is measured or drawn): callbacks, alignments, policies, shapes, colours,
// text styles, paddings and the states the screens remember.
package unnamed

import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers

/** A one-argument callback ([ContentLambda]) under its obfuscated name. */
fun interface nl1 : ContentLambda

/** A no-argument action ([Provider2]) as the nearby-devices screens name it. */
fun interface Action0 : Provider2

/** A one-argument action ([ContentLambda]) as the nearby-devices screens name it. */
fun interface Action1 : ContentLambda

/** A horizontal alignment under its obfuscated name ([Alignments]). */
interface vt

/** A vertical alignment under its obfuscated name ([Alignments]). */
interface wt

/** A box's content alignment as the screens name it ([Alignments]). */
interface BoxAlignment

/** A horizontal alignment as the screens name it ([Alignments]). */
interface HorizontalAlign

/** A column's measure policy under its obfuscated name ([RowMeasurePolicy], [ColumnPolicy]). */
interface je0

/** A row's measure policy under its obfuscated name ([RowMeasurePolicy], [ColumnPolicy]). */
interface o04

/** A box's measure policy under its obfuscated name ([BoxMeasurePolicy]). */
interface ht2

/** A box's measure policy as the screens name it ([BoxMeasurePolicy]). */
interface BoxPolicy

/** A row's measure policy as the screens name it ([RowMeasurePolicy], [ColumnPolicy]). */
interface RowPolicy

/** A column's measure policy as the voice-note row names it ([RowMeasurePolicy], [ColumnPolicy]). */
interface LayoutPolicy

/** A composition local ([LocalKey]) under its obfuscated name. */
interface u51

/** A text style ([ProtocolState]) under its obfuscated name. */
interface ds4

/** A text style ([ProtocolState]) as the device rows name it. */
interface TextStyle

/** A text style ([ProtocolState]) as the nearby-devices panel names it. */
interface TextStyleSpec : TextAppearance

/** Compose's FocusManager under its obfuscated name: the focused text field gives up its focus. */
interface kh1 {
    fun clearFocus(force: Boolean)
}

/** The focus of the screens: which text input has it (Compose's FocusManager). */
class FocusOwner : kh1 {
    @JvmField var focused: Any? = null

    override fun clearFocus(force: Boolean) {
        focused = null
    }
}

/** Compose's rememberCoroutineScope's scope: main-thread coroutines, cancelled when it leaves the composition. */
class RememberedScope : bo0, RememberObserver {
    override val coroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onRemembered() {}

    override fun onForgotten() = coroutineContext.cancel()
}

/** Compose's LazyListState under its obfuscated name: the first item shown. */
class fh2 {
    @JvmField val firstVisibleItemIndex = SnapshotState(0)

    fun scrollToItem(index: Int) {
        firstVisibleItemIndex.value = index
    }
}

/** Compose's SnackbarHostState ([MessageHostState]) under its obfuscated name. */
class me4 : MessageHostState()

/** A fill-max-width modifier ([FillModifier]) under its obfuscated name. */
class nd1(direction: Int, fraction: Float) : FillModifier(direction, fraction)

/** A corner size in dp (Compose's CornerSize) under its obfuscated name. */
data class x21(@JvmField val size: Float)

/** Compose's RoundedCornerShape under its obfuscated name: its four corners. */
data class j04(@JvmField val topStart: x21, @JvmField val topEnd: x21, @JvmField val bottomEnd: x21, @JvmField val bottomStart: x21) : ta4

/** Compose's SolidColor under its obfuscated name. */
data class xf4(@JvmField val color: Long)

/** Compose's BorderStroke under its obfuscated name: width and brush. */
data class tv(@JvmField val width: Float, @JvmField val brush: xf4)

/** Compose's Color under its obfuscated name: the packed colour ([b] copies it with another alpha). */
data class pd0(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(color: Long, alpha: Float): Long = androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** Kotlin's Pair under its obfuscated name. */
data class dd3(@JvmField val a: Any?, @JvmField val b: Any?)

/** Compose's PaddingValues under its obfuscated name. */
data class wc3(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** Compose's PaddingValues as the nearby-devices panel names it. */
data class PaddingInsets(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** A Material button's content scope (Compose's RowScope), which the button contents receive. */
interface ButtonContentScope

/** The row scope a button hands its content. */
object ButtonRowScope : ButtonContentScope, ButtonState, ColumnContentScope, ActionRowScope
