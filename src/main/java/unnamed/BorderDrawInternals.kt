package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.toSize

// Plain stand-ins for the pieces of Compose's border drawing (BorderModifierNode's cache draw)
// that MultiActionFunction names: outlines, brushes, strokes, the cached bitmap and its draw
// scope. They draw on android.graphics through PathHolder and CanvasHolder.

/** Compose's Density under the name the draw scopes give it. */
interface ScreenDensity {
    fun getDensity(): Float
}

/** The layout direction a drawing is told (LayoutDirection is one). */
interface LayoutDir

/** A canvas that saves and restores its state (Compose's Canvas). */
interface CanvasLike {
    fun save()
    fun restore()
}

/** Compose's Outline. */
interface OutlineShape

/** A path outline (Compose's Outline.Generic). */
class PathOutline(path: PathHolder) : PathWrapper(path), OutlineShape

/** A round rectangle outline (Compose's Outline.Rounded). */
class RoundedOutline(@JvmField val roundRect: RectData) : OutlineShape

/** A rectangle outline (Compose's Outline.Rectangle). */
class RectOutline(@JvmField val rect: BoundsRect) : OutlineShape

/** Compose's Shape: the outline it has at a size. */
fun interface OutlineProvider {
    fun createOutline(size: Long, layoutDirection: LayoutDir, density: ScreenDensity): OutlineShape
}

/** A round rectangle (Compose's RoundRect); each corner radius packs x high and y low. */
class RectData(
    @JvmField val left: Float, @JvmField val top: Float, @JvmField val right: Float, @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long, @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long, @JvmField val bottomLeftRadius: Long,
)

object RoundRects {
    /** All four corners have the same radius, equal in x and y. */
    @JvmStatic fun isSimple(rect: RectData) = rect.topLeftRadius == rect.topRightRadius &&
        rect.topLeftRadius == rect.bottomRightRadius && rect.topLeftRadius == rect.bottomLeftRadius &&
        (rect.topLeftRadius ushr 32).toInt() == rect.topLeftRadius.toInt()
}

object Radii {
    /** A corner radius made smaller by [inset] on each axis, not below zero. */
    @JvmStatic fun shrink(radius: Long, inset: Float): Long = MarkdownTokens.packFloats(
        maxOf(0f, Float.fromBits((radius ushr 32).toInt()) - inset), maxOf(0f, Float.fromBits(radius.toInt()) - inset))
}

/** A solid colour brush (Compose's SolidColor): the packed colour. */
open class Tint(@JvmField val color: Long) : PaintState()

/** A tinting colour filter (Compose's ColorFilter.tint): the blend mode and colour. */
class TintFilter(@JvmField val blendMode: Int, @JvmField val color: Long)

/** How a shape is painted (Compose's DrawStyle). */
open class PaintStyle : DrawStyleValue()

/** Compose's Fill. */
object FillStyle : PaintStyle()

/** Compose's Stroke: width, miter, cap and join; the mask leaves those it names at their defaults. */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, mask: Int) : PaintStyle() {
    @JvmField val width = if (mask and 1 != 0) 0f else width
    @JvmField val miter = if (mask and 2 != 0) 4f else miter
    @JvmField val cap = if (mask and 4 != 0) 0 else cap
    @JvmField val join = if (mask and 8 != 0) 0 else join
}

object ColorUtils {
    @JvmField val DEFAULT_COLOR = Color.Black.value.toLong()

    @JvmStatic fun withAlpha(color: Long, alpha: Float) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

object DpUtils {
    @JvmStatic fun equal(first: Float, second: Float) = DpMath.equalsExact(first, second)
}

object IntSizes {
    /** A whole-pixel size as a size of floats. */
    @JvmStatic fun toSize(packed: Long): Long {
        val size = IntSize((packed shr 32).toInt(), packed.toInt()).toSize()
        return MarkdownTokens.packFloats(size.width, size.height)
    }
}

object PathFactory {
    @JvmStatic fun create() = PathHolder()
}

object BitmapAllocator {
    @JvmStatic fun allocate(width: Int, height: Int, config: Int, mask: Int) = BitmapFactory2.create(width, height, config, mask)
}

/** A bitmap config as a number (Compose's ImageBitmapConfig). */
class SizeKey(@JvmField val value: Int)

/** A border's width, brush and shape, and what its drawing keeps between draws. */
class BorderPainter(@JvmField val width: Float, @JvmField val brush: Tint?, @JvmField val shape: OutlineProvider) {
    @JvmField var cache: Cache? = null
}

/** The path, bitmap, canvas and draw scope a border drawing reuses. */
class Cache {
    @JvmField var path: PathHolder? = null
    @JvmField var bitmap: BitmapHolder? = null
    @JvmField var canvas: CanvasHolder? = null
    @JvmField var drawState: DrawState? = null
}

/** What a draw scope draws with: density, direction, canvas and size (Compose's DrawParams). */
class DrawCanvas(
    @JvmField var density: ScreenDensity?,
    @JvmField var layoutDirection: LayoutDir,
    @JvmField var canvas: CanvasLike?,
    @JvmField var size: Long,
) {
    fun getSize() = size

    fun getLayoutDirection() = layoutDirection
}

/** Moves and scales what is drawn on a canvas (Compose's DrawTransform). */
class DrawTransform(private val drawer: Drawer) : TransformOps {
    private fun canvas() = (drawer.getCanvas() as CanvasHolder).canvas

    fun translate(x: Float, y: Float) = canvas().translate(x, y)

    override fun rotate(pivot: Long, degrees: Float) =
        canvas().rotate(degrees, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))

    fun scale(x: Float, y: Float, pivot: Long) =
        canvas().scale(x, y, Float.fromBits((pivot shr 32).toInt()), Float.fromBits(pivot.toInt()))
}

/** Compose's DrawContext: the canvas, size and transform of a draw. */
class Drawer(private val params: DrawCanvas) {
    @JvmField val transform: Any = DrawTransform(this)

    fun getSize() = params.size

    fun setSize(size: Long) {
        params.size = size
    }

    fun getCanvas(): CanvasLike = params.canvas!!
}

/** A draw scope over a canvas (Compose's CanvasDrawScope): paths are drawn with their brush's colour. */
class DrawState : DrawingScope, CanvasScope {
    @JvmField val params = DrawCanvas(null, LayoutDirection.Ltr, null, 0L)
    @JvmField val drawer = Drawer(params)
    @JvmField val transform: Any = drawer.transform

    override fun size() = params.size

    override fun center() = getCenter()

    override fun scaleToPx(value: Float) = value * (params.density?.getDensity() ?: 1f)

    override fun drawState() = this

    fun canvas(): CanvasLike = drawer.getCanvas()

    override fun getSize() = params.size

    override fun getCenter(): Long =
        MarkdownTokens.packFloats(Float.fromBits((params.size shr 32).toInt()) / 2, Float.fromBits(params.size.toInt()) / 2)

    override fun getDrawContext() = drawer

    override fun prepare() {}

    override fun drawPath(path: PathHolder, paint: PaintState, alpha: Float, style: Any?) {
        val canvas = (params.canvas as? CanvasHolder)?.canvas ?: return
        val color = Color(((paint as? Tint)?.color ?: ColorUtils.DEFAULT_COLOR).toULong())
        canvas.drawPath(path.a, android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color.copy(alpha = color.alpha * alpha).let { android.graphics.Color.argb(it.alpha, it.red, it.green, it.blue) }
            if (style is StrokeStyle) {
                this.style = android.graphics.Paint.Style.STROKE
                strokeWidth = style.width
            }
        })
    }

    override fun drawHandle(handle: HandleInfo, position: Long, size: Long, alpha: Float, style: Any?) {}
}

/** Compose's DrawTransform as a draw rotates with it. */
interface TransformOps {
    fun rotate(pivot: Long, degrees: Float)
}

/** Compose's DrawScope as an indicator's draw reads it: size, centre, density and its draw state. */
interface CanvasScope {
    fun size(): Long
    fun center(): Long
    fun scaleToPx(value: Float): Float
    fun drawState(): DrawState
}

object DrawHelpers {
    /** Ends a transformed draw (Compose's withTransform): the canvas as it was saved, and the size. */
    @JvmStatic fun restore(state: DrawState, size: Long) {
        state.canvas().restore()
        state.drawer.setSize(size)
    }
}

/** What a cache draw hands back (Compose's DrawResult): the draw to run. */
class FallbackOp(@JvmField val block: kotlin.jvm.functions.Function1<Any?, Any?>)

/** Draws the cached border bitmap at the outline's bounds. */
class DrawOp(
    @JvmField val bounds: BoundsRect,
    @JvmField val bitmapRef: SafeCompletable,
    @JvmField val size: Long,
    @JvmField val filter: TintFilter?,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).prepare()
        val bitmap = (bitmapRef.value as BitmapHolder).platform
        val canvas = ((scope as? DrawState)?.params?.canvas as? CanvasHolder)?.canvas ?: return kotlin.Unit
        canvas.drawBitmap(bitmap, bounds.left, bounds.top, filter?.let {
            android.graphics.Paint().apply { colorFilter = android.graphics.PorterDuffColorFilter(Color(it.color.toULong()).let { c ->
                android.graphics.Color.argb(c.alpha, c.red, c.green, c.blue) }, android.graphics.PorterDuff.Mode.SRC_IN) }
        })
        return kotlin.Unit
    }
}

/** Strokes or fills a simple round rectangle border. */
class StrokeOp(
    private val fill: Boolean, private val brush: Tint?, private val cornerRadius: Long, private val halfInset: Float,
    private val inset: Float, private val topLeft: Long, private val size: Long, private val stroke: StrokeStyle,
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.prepare()
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        val radius = if (fill) cornerRadius else Radii.shrink(cornerRadius, halfInset)
        val path = PathHolder()
        PathHolder.addRoundRect(path, RectData(left, top, left + Float.fromBits((size shr 32).toInt()),
            top + Float.fromBits(size.toInt()), radius, radius, radius, radius))
        draw.drawPath(path, brush ?: Tint(ColorUtils.DEFAULT_COLOR), 1f, if (fill) FillStyle else stroke)
        return kotlin.Unit
    }
}

/** Strokes or fills a rectangle border. */
class RectStrokeOp(private val brush: Tint?, private val topLeft: Long, private val size: Long, private val style: PaintStyle) :
    kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        val draw = scope as DrawScope
        draw.prepare()
        val left = Float.fromBits((topLeft shr 32).toInt())
        val top = Float.fromBits(topLeft.toInt())
        val path = PathHolder()
        PathHolder.addRect(path, BoundsRect(left, top, left + Float.fromBits((size shr 32).toInt()), top + Float.fromBits(size.toInt())))
        draw.drawPath(path, brush ?: Tint(ColorUtils.DEFAULT_COLOR), 1f, style)
        return kotlin.Unit
    }
}

/** Draws only the content: a border with no width or no area. */
class PaintCheckOp(@JvmField val kind: Byte) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? {
        (scope as DrawScope).prepare()
        return kotlin.Unit
    }
}
