package unnamed

/*
 * Plain stand-ins for Compose's colour spaces as ColorMath adapts and connects them: RGB spaces
 * with their white point and RGB-to-XYZ matrix, the D50 reference white, the Bradford adaptation
 * and the transitions between two spaces.
 */

/** Compose's ColorSpace: its name, its packed colour model and its id. */
open class ColorSpaceDef(@JvmField val name: String, @JvmField val model: Long, @JvmField val id: Int)

/** Compose's WhitePoint: chromaticity x and y. */
class WhitePointSpec(@JvmField val x: Float, @JvmField val y: Float) {
    /** The white point in XYZ with Y at 1. */
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

/** Compose's Rgb colour space. */
class RgbColorSpace(
    name: String,
    @JvmField val primaries: FloatArray,
    @JvmField val whitePoint: WhitePointSpec,
    @JvmField val toXyz: FloatArray,
    @JvmField val transfer: Any?,
    @JvmField val minLuminance: Float,
    @JvmField val maxLuminance: Float,
    @JvmField val flags: Any?,
    id: Int,
    @Suppress("UNUSED_PARAMETER") mask: Int,
) : ColorSpaceDef(name, ColorModelIds.RGB, id)

/** Packed colour models. */
object ColorModelIds {
    /** The RGB model: three components. */
    const val RGB = 3L shl 32

    @JvmStatic
    fun same(first: Long, second: Long): Boolean = first == second
}

/** The standard illuminants. */
object StandardIlluminants {
    /** D50, the white of the connecting XYZ space. */
    @JvmField val referenceWhite = WhitePointSpec(0.34567f, 0.35850f)
}

/** Compose's Adaptation: the matrix of a chromatic adaptation. */
class ColorAdaptation(@JvmField val transform: FloatArray) {
    companion object {
        /** The Bradford adaptation. */
        @JvmField val DEFAULT = ColorAdaptation(floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f))
    }
}

/** Compose's Connector: converts colours from [source] to [destination] under the render intent. */
open class ColorTransition(@JvmField val source: ColorSpaceDef, @JvmField val destination: ColorSpaceDef, @JvmField val renderIntent: Int)

/** The connector of a space to itself. */
class IdentityTransition(source: ColorSpaceDef, destination: ColorSpaceDef, renderIntent: Int) : ColorTransition(source, destination, renderIntent)

/** The connector between two RGB spaces. */
class RgbTransition(source: RgbColorSpace, destination: RgbColorSpace) : ColorTransition(source, destination, 0)

/** Material shape tokens. */
enum class ShapeToken { CornerExtraSmall, CornerSmall, CornerMedium, CornerLarge, CornerExtraLarge, CornerFull, CornerNone }

/** Material typography tokens. */
enum class TypoBucket { LabelSmall, LabelMedium, LabelLarge, BodySmall, BodyMedium, BodyLarge }
