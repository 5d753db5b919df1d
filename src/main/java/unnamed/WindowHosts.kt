// Plain stand-ins for Compose UI's Dialog and Popup as ComposeViewUtils writes them: a holder (an
// Android dialog or popup window) shows a ComposeHost whose child composition has the parent's
// locals; effects show and dismiss it and hand it its new parameters.
package unnamed

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/** The Android view that hosts the composition (Compose's LocalView); a ComposeView provides itself. */
object AndroidLocals {
    @JvmField
    val LocalView = LocalKey({ throw IllegalStateException("CompositionLocal LocalView not present") }, 0)
}

/** What a child composition takes from its parent: the locals in effect where it was made. */
class CompositionContext(@JvmField val locals: Map<Any?, Any?>)

object CompositionContexts {
    /** The parent context of child compositions made here (Compose's rememberCompositionContext). */
    @JvmStatic
    fun rememberCompositionContext(composer: Composer): CompositionContext {
        val composerImpl = composer as ComposerImpl
        val context = CompositionContext(composerImpl.currentLocals())
        val held = composerImpl.rememberedValue()
        if (held is CompositionContext && held.locals == context.locals) return held
        composerImpl.updateRememberedValue(context)
        return context
    }
}


object SaveableHelper {
    /** rememberSaveable without a saver ([Invoker.createInstance]). */
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: Provider2, composer: Composer): Any? = Invoker.createInstance(inputs, null, init, composer, 0)
}


object EffectHelpers {
    /** DisposableEffect(host) { effect }: the effect runs for this holder and is undone when it leaves or changes. */
    @JvmStatic
    fun bindHost(host: Any?, effect: ContentLambda, composer: Composer) = ContentEffect.apply(host, effect, composer as ComposerImpl)

    /** SideEffect: [effect] runs once the composition is applied. */
    @JvmStatic
    fun bindEffect(effect: Provider2, composer: Composer) = (composer as ComposerImpl).recordSideEffect { effect.invoke() }

    /** The scope that rememberCoroutineScope keeps. */
    @JvmStatic
    fun rememberScope(composer: Composer): CoroutineScope = Effects.remember(composer) { RememberedScope() } as CoroutineScope
}

/** Values by kind: 3 does nothing (a dismiss request that is ignored), 9 a new random UUID. */
class KindProvider(private val kind: Byte) : Provider2 {
    override fun invoke(): Any = when (kind.toInt()) {
        9 -> UUID.randomUUID()
        else -> kotlin.Unit
    }
}

/** A dialog's properties (Compose's DialogProperties): the mask of those left at their defaults. */
class SlotHolder(@JvmField val defaults: Int)

/** Where a popup goes (Compose's PopupPositionProvider). */
interface PlayerConfig

/** The box measure policy a dialog's layout takes. */
object BoxMeasureHolder {
    @JvmField
    val DEFAULT: BoxMeasurePolicy = BoxMeasurePolicy.DEFAULT
}

/** A dialog (Compose's DialogWrapper): an Android dialog showing [host]; cancelling it asks [onDismissRequest]. */
class AndroidViewHolder(
    private var onDismissRequest: Provider2, @JvmField var properties: SlotHolder, view: View, @JvmField var layoutDirection: LayoutDirection,
    @JvmField val density: Density, @JvmField val id: UUID,
) : Dialog(view.context) {
    @JvmField
    val host = ComposeHost(view.context)

    init {
        setContentView(host)
        setOnCancelListener { onDismissRequest.invoke() }
    }

    fun updateParameters(onDismissRequest: Provider2, properties: SlotHolder, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        this.layoutDirection = layoutDirection
    }

    fun disposeComposition() = host.composer?.dispose()
}

/** A popup (Compose's PopupLayout): a popup window over [view] showing [host]; its dismissal asks [onDismissRequest]. */
class PlayerViewHolder(
    private var onDismissRequest: Provider2, @JvmField var properties: ViewState, @JvmField var testTag: Long, private val view: View,
    @JvmField var layoutDirection: LayoutDirection, @JvmField val density: Density, @JvmField val id: UUID,
    @JvmField val positionProvider: PlayerConfig, @JvmField val scope: CoroutineScope,
) : RequestTarget {
    @JvmField
    val host = PlayerComposeHost(view.context)
    private val window = PopupWindow(host, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        setOnDismissListener { onDismissRequest.invoke() }
    }

    fun show() = window.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)

    fun dismiss() {
        window.setOnDismissListener(null)
        window.dismiss()
    }

    fun disposeComposition() = host.composer?.dispose()

    override fun dispatch(factory: Provider2, request: TargetRequest, compositeKey: Long, layout: LayoutContext) {
        onDismissRequest = factory
        properties = request as ViewState
        testTag = compositeKey
        layoutDirection = layout as LayoutDirection
    }
}

/** A dialog's content: its layout holding the latest content (kind 1). */
class ContentRef(private val content: ColorProvider, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeViewUtils.PlayerLayoutContent(AnnotatedText.EMPTY, content.value as Function2<Any?, Any?, Any?>, composer as Composer, 0)
        return kotlin.Unit
    }
}

/** A popup's content: its layout holding the latest content (kind 4). */
class OverlayContentRef(private val content: ColorProvider, @Suppress("UNUSED_PARAMETER") kind: Byte) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComposeViewUtils.PlayerLayoutContent(AnnotatedText.EMPTY, content.value as Function2<Any?, Any?, Any?>, composer as Composer, 0)
        return kotlin.Unit
    }
}

/** The dialog's effect: shows it; the undo step dismisses it and disposes its composition. */
class DisposeCallback(private val holder: AndroidViewHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) : ContentLambda {
    override fun invoke(scope: Any?): Any {
        holder.show()
        return Runnable {
            holder.dismiss()
            holder.disposeComposition()
        }
    }
}

/** The popup's effect: shows it; the undo step disposes its composition and dismisses it. */
class DisposeCallback2(private val holder: PlayerViewHolder, @Suppress("UNUSED_PARAMETER") kind: Byte) : ContentLambda {
    override fun invoke(scope: Any?): Any {
        holder.show()
        return Runnable {
            holder.disposeComposition()
            holder.dismiss()
        }
    }
}

/** The dialog's side effect: hands it its current parameters. */
class ViewUpdateCallback(
    private val holder: AndroidViewHolder, private val onDismissRequest: Provider2, private val properties: SlotHolder,
    private val layoutDirection: LayoutDirection, @Suppress("UNUSED_PARAMETER") kind: Byte,
) : Provider2 {
    override fun invoke(): Any {
        holder.updateParameters(onDismissRequest, properties, layoutDirection)
        return kotlin.Unit
    }
}

/** Composes the dialog again with the same arguments. */
class ReplayBlock(private val factory: Provider2, private val properties: SlotHolder, private val content: ComposableLambda, private val changed: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeViewUtils.AndroidViewHost(factory, properties, content, composer as Composer, Bits.normalize(changed or 1))
        return kotlin.Unit
    }
}

/** Composes the dialog's layout again with the same arguments. */
class PlayerLayoutBlock(@Suppress("UNUSED_PARAMETER") kind: Byte, private val changed: Int, private val modifier: AnnotatedText,
    private val content: Function2<Any?, Any?, Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeViewUtils.PlayerLayoutContent(modifier, content, composer as Composer, Bits.normalize(changed or 1))
        return kotlin.Unit
    }
}

/** Composes the popup again with the same arguments. */
class PlayerOverlayBlock(private val factory: Provider2, private val testTag: Long, private val properties: ViewState,
    private val positionProvider: PlayerConfig, private val content: ComposableLambda, private val changed: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ComposeViewUtils.PlayerOverlay(factory, testTag, properties, positionProvider, content, composer as Composer, Bits.normalize(changed or 1))
        return kotlin.Unit
    }
}
