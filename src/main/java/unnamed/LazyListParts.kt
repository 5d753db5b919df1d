// Plain stand-ins for the parts of Compose's lazy list that ComposableDefaults names: the empty
// measure result, the list state's saver and rememberSaveable, over the served measure and unit types.
package unnamed

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope

/** The measured layout of a lazy list (Compose's LazyListMeasureResult). */
class StyleConfig(
    @JvmField val firstVisibleItem: Any?, @JvmField val firstVisibleItemScrollOffset: Int, @JvmField val canScrollForward: Boolean,
    @JvmField val consumedScroll: Float, @JvmField val measureResult: MeasureResult, @JvmField val scrollBackAmount: Float,
    @JvmField val remeasureNeeded: Boolean, @JvmField val coroutineScope: CoroutineScope, @JvmField val density: Density,
    @JvmField val childConstraints: Any, @JvmField val firstVisibleIndex: Int, @JvmField val visibleItemsInfo: List<Any?>,
    @JvmField val viewportStartOffset: Int, @JvmField val viewportEndOffset: Int, @JvmField val totalItemsCount: Int,
    @JvmField val orientation: Orientation, @JvmField val afterContentPadding: Int, @JvmField val mainAxisItemSpacing: Int,
)

/** A measure result of no size that places nothing. */
class DefaultSpec : MeasureResult {
    override val width = 0
    override val height = 0
    override val alignmentLines = emptyMap<androidx.compose.ui.layout.AlignmentLine, Int>()

    override fun placeChildren() {
    }
}

object Easings {
    /** The density of one pixel per dp. */
    @JvmStatic
    fun linear(): Density = Density(1f)
}

object ConstraintFactory {
    /** Compose's Constraints; mask bits 1, 2, 4, 8 leave the min width, max width, min height and max height at 0 or unbounded. */
    @JvmStatic
    fun create(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Any = Constraints(
        if (mask and 1 != 0) 0 else minWidth, if (mask and 2 != 0) Constraints.Infinity else maxWidth,
        if (mask and 4 != 0) 0 else minHeight, if (mask and 8 != 0) Constraints.Infinity else maxHeight,
    )
}

/** A saver whose restore ([converter]) rebuilds a state from what was saved. */
class StateSaver(converter: ContentLambda) : TextSaver(converter)

object Invoker {
    /**
     * rememberSaveable: the value [init] makes, kept across recompositions and made again when an
     * input changes (no saved-state registry is modelled, so [saver] is not called).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun createInstance(inputs: Array<Any?>, saver: TextSaver?, init: ValueFactory, composer: Composer, changed: Int): Any? {
        val composerImpl = composer as ComposerImpl
        var inputsChanged = false
        for (input in inputs) inputsChanged = composerImpl.changed(input) or inputsChanged
        var value = composerImpl.rememberedValue()
        if (inputsChanged || value === ComposerImpl.EMPTY) {
            value = init.invoke()
            composerImpl.updateRememberedValue(value)
        }
        return value
    }
}
