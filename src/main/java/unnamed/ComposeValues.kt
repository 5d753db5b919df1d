// Plain stand-ins for values of Compose and its libraries that the kind-numbered providers build:
// a boxed Dp and Color, Material's type scale and shapes, Compose resources' drawable entries, and
// okio's system file system.
package unnamed

import okio.FileSystem
import okio.ForwardingFileSystem

/** A boxed length in dp (Compose's Dp, as [RawScalar]). */
class DpValue(value: Float) : RawScalar(value)

/** A boxed colour (Compose's Color): the packed colour value. */
class ColorValue(@JvmField val value: Long)

/** The value a composition local of static defaults starts from. */
object StaticDefaults

/** The value a composition local of providers starts from. */
object DefaultProvider

/** A file of a Compose resource: its path in the resources. */
class ResourcePath(@JvmField val path: String)

/** A Compose resource (a drawable): its key and the files it has. */
class ResourceEntry(@JvmField val key: String, @JvmField val paths: Set<ResourcePath>)

/** The system file system (okio's FileSystem.SYSTEM), where java.nio.file is there ([VALUE] is one). */
class NioFilesAvailable(@Suppress("UNUSED_PARAMETER") kind: Byte) : ForwardingFileSystem(FileSystem.SYSTEM) {
    companion object {
        @JvmField
        val VALUE = NioFilesAvailable(0)
    }
}

/** Material's type scale: the fifteen styles, then their emphasized forms. */
class Typography(
    @JvmField val displayLarge: ProtocolState, @JvmField val displayMedium: ProtocolState, @JvmField val displaySmall: ProtocolState,
    @JvmField val headlineLarge: ProtocolState, @JvmField val headlineMedium: ProtocolState, @JvmField val headlineSmall: ProtocolState,
    @JvmField val titleLarge: ProtocolState, @JvmField val titleMedium: ProtocolState, @JvmField val titleSmall: ProtocolState,
    @JvmField val bodyLarge: ProtocolState, @JvmField val bodyMedium: ProtocolState, @JvmField val bodySmall: ProtocolState,
    @JvmField val labelLarge: ProtocolState, @JvmField val labelMedium: ProtocolState, @JvmField val labelSmall: ProtocolState,
    @JvmField val displayLargeEmphasized: ProtocolState, @JvmField val displayMediumEmphasized: ProtocolState,
    @JvmField val displaySmallEmphasized: ProtocolState, @JvmField val headlineLargeEmphasized: ProtocolState,
    @JvmField val headlineMediumEmphasized: ProtocolState, @JvmField val headlineSmallEmphasized: ProtocolState,
    @JvmField val titleLargeEmphasized: ProtocolState, @JvmField val titleMediumEmphasized: ProtocolState,
    @JvmField val titleSmallEmphasized: ProtocolState, @JvmField val bodyLargeEmphasized: ProtocolState,
    @JvmField val bodyMediumEmphasized: ProtocolState, @JvmField val bodySmallEmphasized: ProtocolState,
    @JvmField val labelLargeEmphasized: ProtocolState, @JvmField val labelMediumEmphasized: ProtocolState,
    @JvmField val labelSmallEmphasized: ProtocolState,
)

/** Material's type scale tokens, one text style each. */
object TypeScaleTokens {
    @JvmField val displayLarge = ProtocolState()
    @JvmField val displayMedium = ProtocolState()
    @JvmField val displaySmall = ProtocolState()
    @JvmField val headlineLarge = ProtocolState()
    @JvmField val headlineMedium = ProtocolState()
    @JvmField val headlineSmall = ProtocolState()
    @JvmField val titleLarge = ProtocolState()
    @JvmField val titleMedium = ProtocolState()
    @JvmField val titleSmall = ProtocolState()
    @JvmField val bodyLarge = ProtocolState()
    @JvmField val bodyMedium = ProtocolState()
    @JvmField val bodySmall = ProtocolState()
    @JvmField val labelLarge = ProtocolState()
    @JvmField val labelMedium = ProtocolState()
    @JvmField val labelSmall = ProtocolState()
}

/** A shape (Compose's Shape). */
interface ShapeSpec

/** A shape as surfaces take it. */
interface CornerSize : ShapeSpec

/** A corner shape: [base]'s corners, with the non-null ones here in their place. */
class RoundedCornerShape(@JvmField val base: CornerShape?, @JvmField val topStart: ThemeKey?, @JvmField val topEnd: ThemeKey?,
    @JvmField val bottomEnd: ThemeKey?, @JvmField val bottomStart: ThemeKey?) : CornerShape

/** A shape known by its name (a circle, a rectangle). */
class PlainShape(@JvmField val name: String) : ShapeSpec

object CircleShapes {
    @JvmField
    val full: ShapeSpec = PlainShape("circle")
}

object RectangleShapes {
    @JvmField
    val rectangle: ShapeSpec = PlainShape("rectangle")
}

/** Material's shape scheme, from extra small to extra extra large. */
open class ShapeScheme(
    @JvmField val extraSmall: CornerShape, @JvmField val small: CornerShape, @JvmField val medium: CornerShape,
    @JvmField val large: CornerShape, @JvmField val largeIncreased: CornerShape, @JvmField val extraLarge: CornerShape,
    @JvmField val extraLargeIncreased: CornerShape, @JvmField val extraExtraLarge: CornerShape,
)

/** Material's Shapes: five shapes given, the increased ones from the tokens ([PercentUnits] holds them in size order). */
class Shapes(extraSmall: CornerShape, small: CornerShape, medium: CornerShape, large: CornerShape, extraLarge: CornerShape) :
    ShapeScheme(extraSmall, small, medium, large, PercentUnits.unitEm, extraLarge, PercentUnits.unitVw, PercentUnits.unitVh)

/** Material's shape tokens, in the order StyleResolver reads them. */
enum class ShapeKey {
    CornerExtraExtraLarge, CornerExtraLarge, CornerExtraLargeIncreased, CornerExtraLargeTop, CornerExtraSmall, CornerExtraSmallTop,
    CornerFull, CornerLarge, CornerLargeEnd, CornerLargeIncreased, CornerLargeStart, CornerLargeTop, CornerMedium, CornerNone,
    CornerSmall,
}
