package unnamed

import android.graphics.Matrix
import androidx.compose.ui.graphics.Color

// Plain stand-ins for the QR code painter's pieces (the QR drawing library) that
// MultiActionFunction and PathTransformTask name: the module matrix, the shapes and colours of
// frames, balls and pixels, and the paths drawn for them. The matrix itself comes from zxing.

/** A value producer (Kotlin's () -> T). */
interface Producer {
    fun invoke(): Any?
}

/** A module's colour in the matrix. */
enum class ModuleColor { Dark, Light, Unspecified }

/** The QR code's modules, [size] by [size], row by row. */
class QrMatrix(@JvmField val size: Int, private val modules: Array<ModuleColor>) {
    operator fun get(x: Int, y: Int) = modules[y * size + x]
}

/** Which of a module's eight neighbours have its colour. */
class FillMode(
    @JvmField val topLeft: Boolean, @JvmField val topRight: Boolean, @JvmField val left: Boolean, @JvmField val top: Boolean,
    @JvmField val right: Boolean, @JvmField val bottomLeft: Boolean, @JvmField val bottom: Boolean, @JvmField val bottomRight: Boolean,
) {
    companion object {
        const val i = 0
        const val EMPTY = 0
    }
}

object Neighbors {
    /** The neighbour at (nx, ny) lies in the matrix and has the colour of (x, y). */
    @JvmStatic fun isSame(matrix: QrMatrix, x: Int, y: Int, nx: Int, ny: Int) =
        nx in 0 until matrix.size && ny in 0 until matrix.size && matrix[nx, ny] == matrix[x, y]
}

/** The neighbours a finder pattern's turn stands for: the corner it faces. */
object RotationMapper {
    @JvmStatic fun b(step: Int) = FillMode(step == 0, step == 1, false, false, false, step == 2, false, false)
}

/** Draws a frame or ball shape of a size into a path (also under the name that hands the path back). */
interface ShapeRenderer {
    fun w(path: PathHolder, size: Float, neighbors: FillMode) {
        applyTransform(path, size, neighbors)
    }

    fun applyTransform(path: PathHolder, size: Float, neighbors: FillMode): PathHolder {
        w(path, size, neighbors)
        return path
    }
}

interface FrameShape : ShapeRenderer
interface BallShape : ShapeRenderer

/** Draws one module of a size into a path. */
fun interface PixelShape {
    fun createPath(path: PathHolder, size: Float, neighbors: FillMode)
}

/** A shape's path, its renderer and its size. */
class PaintConfig(@JvmField val a: PathHolder, @JvmField val b: ShapeRenderer, @JvmField val c: Float)

/** The paint a path producer checks before drawing. */
class PaintHolder(@JvmField val a: Any)

/** A solid colour (the QR library's QrBrush.solid). */
class SolidColorSpec(@JvmField val color: Long) : ColorSpec {
    override fun getColor() = color
    override fun getBrush(): FillBrush? = null
    override fun getAlpha() = Color(color.toULong()).alpha
}

object ColorChecks {
    @JvmStatic fun isSpecified(spec: ColorSpec?) = spec != null && spec.getColor() != Color.Unspecified.value.toLong()
}

/** A brush of a colour made for a frame or ball. */
class PaintBrush(color: Long) : Tint(color)

/** A point of the matrix, in modules. */
class CoordinatePair(@JvmField val first: Any, @JvmField val second: Any)

/** A logo drawn over the code. */
class LogoContent
class QrLogo(@JvmField val content: LogoContent?)
class QrColors(@JvmField val light: ColorSpec, @JvmField val dark: ColorSpec, @JvmField val frame: ColorSpec?, @JvmField val ball: ColorSpec?)
class QrShapes(@JvmField val frame: FrameShape, @JvmField val ball: BallShape, @JvmField val darkPixel: PixelShape, @JvmField val lightPixel: PixelShape)
class QrOptions(@JvmField val logo: QrLogo, @JvmField val colors: QrColors, @JvmField val shapes: QrShapes)

/**
 * Paints a QR code: its matrix drawn with the options' shapes and colours, [offset] modules of
 * quiet zone around a code of [codeSize] modules.
 */
class QrPainter(@JvmField val matrix: QrMatrix, @JvmField val options: QrOptions, @JvmField val offset: Int) : DrawContext {
    @JvmField val codeSize = matrix.size - 2 * offset
    @JvmField val framePositions = listOf(CoordinatePair(offset, offset), CoordinatePair(offset + codeSize - 7, offset), CoordinatePair(offset, offset + codeSize - 7))
    @JvmField val ballPositions = framePositions.map { CoordinatePair(it.first as Int + 2, it.second as Int + 2) }
    private var size = 0L
    private var dark: Tint? = null
    private var light: Tint? = null

    /** Takes the size of the scope it draws in. */
    fun syncWith(scope: DrawingScope) {
        size = scope.getSize()
    }

    fun prepareDark() {
        if (dark == null) dark = Tint(options.colors.dark.getColor())
    }

    fun prepareLight() {
        if (light == null) light = Tint(options.colors.light.getColor())
    }

    fun brushFor(spec: ColorSpec?, cell: Float) = LazyInitializer(object : Provider2 {
        override fun invoke(): Any = PaintBrush(spec?.getColor() ?: options.colors.dark.getColor())
    })
}

/** Gives a size in pixels for a scale. */
interface ScaleProvider {
    fun a(): Float
}

class ScaleState(@JvmField var scale: Float) : ScaleProvider, java.io.Serializable {
    override fun a() = scale
}

/** Makes the drawing for a size in pixels. */
fun interface PathDrawer {
    fun a(size: Float, density: CanvasState): Any?
}

/** Compose's 4x4 matrix helpers over float arrays. */
object MatrixUtil {
    @JvmStatic fun a() = FloatArray(16).also { for (i in 0 until 4) it[i * 5] = 1f }

    /** Rotates the matrix about the z axis by [degrees]. */
    @JvmStatic fun e(matrix: FloatArray, degrees: Float) {
        val radians = Math.toRadians(degrees.toDouble())
        val cos = Math.cos(radians).toFloat()
        val sin = Math.sin(radians).toFloat()
        for (row in 0 until 4) {
            val x = matrix[row * 4]
            val y = matrix[row * 4 + 1]
            matrix[row * 4] = cos * x + sin * y
            matrix[row * 4 + 1] = -sin * x + cos * y
        }
    }
}

/** Compose's setFrom: a platform matrix from a 4x4 matrix. */
object m97 {
    @JvmStatic fun a(target: Matrix, values: FloatArray) = target.setValues(floatArrayOf(
        values[0], values[4], values[12], values[1], values[5], values[13], values[3], values[7], values[15]))
}
