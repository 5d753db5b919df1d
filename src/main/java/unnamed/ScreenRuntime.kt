// Compose's foundation and Material calls that the conversation, voice-note and nearby-devices
// screens make beyond those of ScreenFoundation.kt, as plain stand-ins on the composer: each emits
// the nodes, texts and handlers it stands for (nothing is measured or drawn); the obfuscated names
// in ObfuscatedUi.kt hand on to these.
package unnamed

import androidx.compose.ui.BiasAlignment

fun chainOf(modifier: Any?): AnnotatedText = AnnotatedText.chain(modifier as Modifier2?)

@Suppress("UNCHECKED_CAST")
internal fun composable(content: Any?) = content as ((Any?, Any?) -> Any?)?

/** [Texts.text] under the names the rows and the voice-note player call it. */
object StepRunner {
    @JvmStatic
    fun text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier as Modifier2?, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign as TextAlignment?, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)

    @JvmStatic
    fun Text(
        text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
        maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** Material's Surface ([CardSurface.show]). */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = CardSurface.show(modifier as Modifier2?, shape, color, contentColor, tonalElevation, shadowElevation, border, content, composer, changed, mask)
}

/** Material's buttons: a clickable node (its handler in the chain) holding the content. */
object Buttons {
    /** Button: mask bit 2 leaves it enabled; the content is a row's content. */
    @JvmStatic
    fun button(
        onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, contentPadding: Any?,
        content: Any?, composer: Any?, changed: Int, mask: Int,
    ) = clickableBox(composer, modifier, mask and 4 != 0 || enabled, onClick, content, true)

    /** A clickable node whose content takes the button's row scope, or nothing ([rowContent] false). */
    @JvmStatic
    fun clickableBox(composer: Any?, modifier: Any?, enabled: Boolean, onClick: Any?, content: Any?, rowContent: Boolean) {
        node(composer, chainOf(modifier).then(clickable(onClick as Provider2, enabled = enabled)), policy = RowMeasurePolicy(null, null)) { c ->
            @Suppress("UNCHECKED_CAST")
            if (rowContent) (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(ButtonRowScope, c, 0) else slot(content, c)
        }
    }
}

/** Material's CircularProgressIndicator: an indicator node. */
object Progress {
    @JvmStatic
    fun spinner(modifier: Any?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Any?, changed: Int) {
        node(composer, modifier as Modifier2?)
    }

    /** One arc of a circular indicator, inset by half the stroke so it fits the draw's size. */
    @JvmStatic
    fun drawArc(scope: CanvasScope, startAngle: Float, sweep: Float, color: Long, stroke: StrokeStyle) {
        val canvas = (scope.drawState().canvas() as? CanvasHolder)?.canvas ?: return
        val size = scope.size()
        val inset = stroke.width / 2
        val bounds = android.graphics.RectF(inset, inset, Float.fromBits((size shr 32).toInt()) - inset, Float.fromBits(size.toInt()) - inset)
        canvas.drawArc(bounds, startAngle, sweep, false, android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            this.color = androidx.compose.ui.graphics.Color(color.toULong()).let { android.graphics.Color.argb(it.alpha, it.red, it.green, it.blue) }
            style = android.graphics.Paint.Style.STROKE
            strokeWidth = stroke.width
            strokeCap = if (stroke.cap == 1) android.graphics.Paint.Cap.ROUND else android.graphics.Paint.Cap.BUTT
        })
    }
}

/** Material's ListItem: a node holding the leading, headline, supporting and trailing contents. */
object TopBars {
    @JvmStatic
    fun topBar(headline: Any?, modifier: Any?, supporting: Any?, leading: Any?, trailing: Any?, colors: Any?, composer: Any?, changed: Int, mask: Int) {
        node(composer, modifier as Modifier2?, policy = RowMeasurePolicy(null, null)) { c ->
            for (content in listOf(leading, headline, supporting, trailing)) slot(content, c)
        }
    }
}

/** Foundation's LazyColumn: the items its content adds, each in a movable group keyed by its key. */
object LazyLists {
    @JvmStatic
    fun lazyColumn(
        changed: Int, mask: Int, state: Any?, contentPadding: Any?, arrangement: Any?, composer: Any?, alignment: Any?,
        content: Any?, flingBehavior: Any?, modifier: Any?, overscroll: Any?, reverseLayout: Boolean,
    ) {
        val items = LazyListContent()
        (content as ContentLambda).invoke(items)
        node(composer, modifier as Modifier2?, policy = ColumnMeasurePolicy(arrangement, alignment)) { items.compose(it) }
    }
}

/** The item scope that lazy-list item contents receive, under the names the items give it. */
object ListItemScope : ItemScope, LazyItemScope

/** Foundation's LazyListScope: the items a lazy list shows, each with its key and content. */
class LazyListContent {
    private val keys = ArrayList<Any?>()
    private val contents = ArrayList<ComposeFunction4>()
    private val indexes = ArrayList<Int>()

    /** Adds [count] items; item i shows [itemContent] with i, under [key] of i (i itself without one). */
    fun items(count: Int, key: ContentLambda?, itemContent: ComposeFunction4) {
        for (i in 0 until count) {
            keys += key?.invoke(i) ?: i
            contents += itemContent
            indexes += i
        }
    }

    fun compose(composer: ComposerImpl) {
        for (i in keys.indices) {
            composer.startMovableGroup(-1, keys[i])
            contents[i].invoke(ListItemScope, indexes[i], composer, 0)
            composer.endMovableGroup()
        }
    }
}

/** Material's text field: a node showing the value, its edit handler ([TextInputNode]) in the chain. */
object TextFields {
    @JvmStatic
    fun field(value: String, onValueChange: ContentLambda, modifier: Any?, enabled: Boolean, composer: Any?) {
        node(composer, chainOf(modifier).then(AnnotatedText.of(TextInputNode(value, onValueChange, enabled))), value)
    }
}

/** The background modifier ([Backgrounds.background]) as the nearby-devices panel names it. */
object BackgroundModifiers {
    @JvmStatic
    fun background(modifier: Any?, color: Long, shape: Any?) = Backgrounds.background(modifier as Modifier2?, color, shape)
}

/** Compose's box, column and row measure policies. */
object BoxPolicies {
    /** A box policy with a box alignment ([EmptySpacer]), or a horizontal one at the top. */
    @JvmStatic
    fun boxPolicy(alignment: Any?, propagateMinConstraints: Boolean) = BoxMeasurePolicy(
        (alignment as? EmptySpacer)?.alignment ?: BiasAlignment(((alignment as HorizontalAlignment).alignment as BiasAlignment.Horizontal).bias, -1f),
        propagateMinConstraints,
    )
}

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)

    /** A column policy as the guide's intro panel takes it (a [LayoutPolicy]). */
    @JvmStatic
    fun forColumn(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int): LayoutPolicy = RowMeasurePolicy(arrangement, alignment)
}

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)

    @JvmStatic
    fun rowMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = rowPolicy(arrangement, alignment, composer, changed)
}

object LayoutPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
}

/** Composable lambdas and the clickable modifier. */
object LambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Any?, composer: Any?): ComposableLambda = ComposableLambda.remember(key, block, composer)

    /** Foundation's clickable: the click handler ([ClickableNodeBase]) in the chain; mask bit 0 leaves it enabled. */
    @JvmStatic
    fun clickable(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int): AnnotatedText =
        chainOf(modifier).then(clickable(onClick as Provider2, null, mask and 1 != 0 || enabled))
}

/** Compose's remembered values. */
object Effects {
    /** remember { value() }: the value kept in the composer's next slot. */
    @JvmStatic
    fun remember(composer: Any?, value: () -> Any?): Any? {
        val c = composer as ComposerImpl
        var held = c.rememberedValue()
        if (held === ComposerImpl.EMPTY) {
            held = value()
            c.updateRememberedValue(held)
        }
        return held
    }

    /** LaunchedEffect: [block] runs while remembered, again when [key] changes. */
    @JvmStatic
    fun launched(composer: Any?, block: SuspendBlock, key: Any?) {
        @Suppress("UNCHECKED_CAST")
        EffectRunner.run(composer, block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, key)
    }

    /** DisposableEffect over [key]. */
    @JvmStatic
    fun disposable(key: Any?, effect: ContentLambda2, composer: Any?) = ContentEffect.apply(key, effect, composer as ComposerImpl)

    /** rememberCoroutineScope's scope. */
    @JvmStatic
    fun rememberScope(composer: Any?) = TaskScope(kotlinx.coroutines.Dispatchers.Main + kotlinx.coroutines.Job())

    /** rememberUpdatedState: a remembered state holding the latest value. */
    @JvmStatic
    fun updatedState(value: Any?, composer: Any?): SnapshotState = (remember(composer) { SnapshotState(value) } as SnapshotState).also { it.value = value }
}
