package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import kotlin.math.roundToInt

/*
 * Plain stand-ins for Compose UI graphics' drawing types (ImageBitmap, Canvas, CanvasDrawScope and
 * its draw parameters), which no package serves under these names. They hand on to
 * android.graphics: a bitmap, a canvas over it and a paint per call.
 */



/** Where drawing goes (Compose's Canvas). */
interface DrawScopeState

/** What a draw runs with: its layout direction (Compose's DrawContext). */
class DrawContextState(val layoutDirection: LayoutDirection)

/** A draw scope as a draw callback gets it: the density and the draw context. */
class DrawContextHolder(@JvmField val drawContext: DrawContextState, private val density: Float) : CanvasState {
    override fun toPx(dp: Float): Int = (dp * density).roundToInt()
}

/** A bitmap to draw into (Compose's AndroidImageBitmap): the platform bitmap. */
class BitmapHolder(@JvmField val platform: Bitmap) {
    /** The platform bitmap under the name the border drawing reads. */
    @JvmField val bitmap = platform

    /** Compose's ImageBitmapConfig: 0 ARGB 8888, 1 alpha only, 2 RGB 565, 3 half floats. */
    fun configValue() = when (platform.config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.RGBA_F16 -> 3
        else -> 0
    }
}

/** Compose's ImageBitmap factory: config 0 is ARGB 8888, 1 alpha only, 2 RGB 565, 3 half floats. */
object BitmapFactory2 {
    @JvmStatic
    fun create(width: Int, height: Int, config: Int, mask: Int): BitmapHolder {
        val platformConfig = when (config) {
            1 -> Bitmap.Config.ALPHA_8
            2 -> Bitmap.Config.RGB_565
            3 -> Bitmap.Config.RGBA_F16
            else -> Bitmap.Config.ARGB_8888
        }
        return BitmapHolder(Bitmap.createBitmap(width, height, platformConfig))
    }
}

/** A canvas over a bitmap (Compose's AndroidCanvas): a drawing runs between begin() and end(). */
class CanvasHolder(@JvmField val canvas: Canvas) : DrawScopeState, CanvasLike {
    override fun save() {
        canvas.save()
    }

    override fun restore() = canvas.restore()

    fun begin() {
        canvas.save()
    }

    fun end() {
        canvas.restore()
    }
}

/** Compose's Canvas(ImageBitmap). */
object CanvasFactory {
    @JvmStatic
    fun Canvas(bitmap: BitmapHolder) = CanvasHolder(Canvas(bitmap.platform))

    @JvmStatic
    fun forBitmap(bitmap: BitmapHolder) = Canvas(bitmap)
}

/** What a draw scope draws with (Compose's CanvasDrawScope.DrawParams): density, direction, canvas and size. */
class DrawParams(
    @JvmField var canvasState: CanvasState,
    @JvmField var layoutDirection: LayoutDirection,
    @JvmField var canvas: DrawScopeState,
    @JvmField var size: Long,
)

/** A draw scope over a canvas (Compose's CanvasDrawScope). */
class CanvasDrawScope {
    @JvmField
    val params = DrawParams(DrawContextHolder(DrawContextState(LayoutDirection.Ltr), 1f), LayoutDirection.Ltr, object : DrawScopeState {}, 0L)

    fun getSize(): Long = params.size
}

/** The bitmap, canvas and draw scope that drawings to a bitmap share. */
object RenderCache {
    @JvmField
    var bitmap: BitmapHolder? = null

    @JvmField
    var canvas: CanvasHolder? = null

    @JvmField
    var drawScope: CanvasDrawScope? = null
}

/** Compose's Color(argb) for a long. */
object Colors {
    @JvmStatic
    fun fromArgb(argb: Long): Long = ColorConverter.fromArgb(argb.toInt())
}

/**
 * Compose's DrawScope.drawRect and drawCircle with their default-argument masks, drawn on the scope's
 * canvas with the packed colour: drawRect's bit 2 leaves the top left at zero, bit 4 the size at the
 * rest of the scope, bit 8 the alpha at 1.
 */
object ExtDraw {
    private fun paint(color: Long, alpha: Float) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        this.color = Color(color.toULong()).copy(alpha = Color(color.toULong()).alpha * alpha).toArgb()
    }

    private fun x(packed: Long) = Float.fromBits((packed shr 32).toInt())

    private fun y(packed: Long) = Float.fromBits(packed.toInt())

    @JvmStatic
    fun drawRect(scope: CanvasDrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, mask: Int) {
        val origin = if (mask and 2 != 0) 0L else topLeft
        val extent = if (mask and 4 != 0) scope.getSize() else size
        val left = x(origin)
        val top = y(origin)
        val canvas = (scope.params.canvas as CanvasHolder).canvas
        canvas.drawRect(left, top, if (mask and 4 != 0) x(extent) else left + x(extent), if (mask and 4 != 0) y(extent) else top + y(extent), paint(color, if (mask and 8 != 0) 1f else alpha))
    }

    @JvmStatic
    fun drawCircle(scope: CanvasDrawScope, color: Long, radius: Float, center: Long, mask: Int) {
        (scope.params.canvas as CanvasHolder).canvas.drawCircle(x(center), y(center), radius, paint(color, 1f))
    }
}
