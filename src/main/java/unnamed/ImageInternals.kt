package unnamed

/*
 * Plain stand-ins for the image and modifier types that ImageComposablesKt's composables name
 * (Compose's painters, image options, blur, background and draw-listener modifiers), which no
 * package serves under these names. The modifiers join a node's chain and hold what they are given;
 * nothing draws them.
 */

/** Where an image comes from. */
interface ImageSource

/** How an image is scaled into its bounds. */
interface ScaleStrategy

/** A shading of an image, rising or falling along its direction. */
class Brush(@JvmField val ascending: Boolean) : ScaleStrategy

/** The two shadings. */
object BrushSet {
    @JvmField
    val ASCENDING = Brush(true)

    @JvmField
    val DESCENDING = Brush(false)
}

/** Paints an image source with a scale strategy (Compose's Painter). */
class ImagePainter(@JvmField val scaleStrategy: ScaleStrategy, @JvmField val source: ImageSource) {
    companion object {
        /** The class's stability code, which the screens pass on in their flags. */
        @JvmField val `$stable`: Int = 0
    }
}

/** How an image node shows its painter. */
class ImageOptions(@JvmField val mode: Int, @JvmField val clip: Boolean, @JvmField val mirror: Boolean)

/** The painter modifier of an image node (Compose's PainterElement), with its content description. */
class PaintElement(@JvmField val painter: ImagePainter, @JvmField val contentDescription: Any?, @JvmField val options: ImageOptions) :
    AnnotatedText()

/** A blur of the node's drawing by two radii in dp (Compose's Modifier.blur). */
class BlurElement(@JvmField val radiusX: Float, @JvmField val radiusY: Float) : AnnotatedText()

/** A background modifier by kind; kind 0 paints what [block] gives while [enabled]. */
class BackgroundNodeElement(@JvmField val kind: Byte, @JvmField val block: Provider2, @JvmField val enabled: Boolean) : AnnotatedText()

/** A callback given each drawing of the node, as a draw modifier (Compose's drawWithContent). */
class ListenerElement(@JvmField val clip: Boolean, @JvmField val listener: Provider1) : AnnotatedText()

/** A function of one value under another name (kotlin.jvm.functions.Function1). */
interface Provider1 : Function1<Any?, Any?>

/** Compose's Modifier.blur. */
object BlurModifiers {
    @JvmStatic
    fun blur(modifier: AnnotatedText, radiusX: Float, radiusY: Float): AnnotatedText = modifier.then(BlurElement(radiusX, radiusY))
}

/** A draw-listener modifier added to a chain. */
object AnnotatedTextModifiers {
    @JvmStatic
    fun withListener(modifier: AnnotatedText, clip: Boolean, listener: Provider1): AnnotatedText = modifier.then(ListenerElement(clip, listener))
}

/** Draws the shadow of an image source at its start or end, rising or falling; a drawing gets it, and nothing draws here. */
class ShadowListener(@JvmField val source: ImageSource, @JvmField val start: Boolean, @JvmField val ascending: Boolean) : Provider1 {
    override fun invoke(drawScope: Any?): Any? = kotlin.Unit
}

/** A companion object that the compiled composables read before use, for its class's initialization. */
class DirectionConfig

object DirectionDefaults {
    @JvmField
    val defaults = DirectionConfig()
}

/** Compose foundation's Image with content (a plain stand-in on the composer): an image node holding its painter. */
object ImageContent {
    @JvmStatic
    fun image(painter: ImagePainter, contentDescription: Any?, options: ImageOptions, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int) {
        LayoutNodes.emit(composer, PaintElement(painter, contentDescription, options), BoxMeasurePolicy.DEFAULT, null, content)
    }
}

/** The content over a directional shadow: a box with the modifier that draws the shadow. */
class DirectionalShadowContent(
    @JvmField val viewConfiguration: IndicatorStyle,
    @JvmField val color: Long,
    @JvmField val ascending: Boolean,
    @JvmField val modifier: AnnotatedText,
    @JvmField val source: ImageSource,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        Box.box(composer as Composer, modifier)
        return kotlin.Unit
    }
}

/** Composes ImageComposablesKt.BlurredBackground again with its arguments. */
class BlurredBackgroundUpdate(val modifier: AnnotatedText, val block: Provider2, val enabled: Boolean, val flags: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ImageComposablesKt.BlurredBackground(modifier, block, enabled, composer as Composer, Bits.normalize(flags or 1))
        return kotlin.Unit
    }
}

/** Composes ImageComposablesKt.DirectionalShadow again with its arguments. */
class DirectionalShadowUpdate(
    val source: ImageSource,
    val start: Boolean,
    val direction: LayoutDirection,
    val mirrored: Boolean,
    val packedValue: Long,
    val thickness: Float,
    val modifier: AnnotatedText,
    val flags: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ImageComposablesKt.DirectionalShadow(source, start, direction, mirrored, packedValue, thickness, modifier, composer as Composer, Bits.normalize(flags or 1))
        return kotlin.Unit
    }
}

/** Composes ImageComposablesKt.ImageFrame again with its arguments (kind 0). */
class ImageFrameUpdate(val source: ImageSource, val scaleStrategy: ScaleStrategy, val content: ComposableLambda, val flags: Int, val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ImageComposablesKt.ImageFrame(source, scaleStrategy, content, composer as Composer, Bits.normalize(flags or 1))
        return kotlin.Unit
    }
}

/** The device's timeouts and slop (Compose's AndroidViewConfiguration over Android's ViewConfiguration). */
class AndroidViewConfiguration(context: android.content.Context) : IndicatorStyle {
    private val configuration = android.view.ViewConfiguration.get(context)

    /** The double-tap timeout in milliseconds. */
    override fun getMinimum(): Long = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()

    /** The long-press timeout in milliseconds. */
    override fun getMaximum(): Long = android.view.ViewConfiguration.getLongPressTimeout().toLong()

    /** The touch slop in pixels. */
    override fun getStrokeWidth(): Float = configuration.scaledTouchSlop.toFloat()
}
