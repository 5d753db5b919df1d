// Plain stand-ins for values of Compose and its libraries that the kind-numbered providers build:
// a boxed Dp and Color, Material's type scale and shapes, Compose resources' drawable entries, and
// okio's system file system.
package unnamed

import okio.FileSystem
import okio.ForwardingFileSystem

/** A boxed length in dp (Compose's Dp, as [RawScalar]). */
class DpValue(value: Float) : RawScalar(value)


/** The value a composition local of static defaults starts from. */
object StaticDefaults

/** The value a composition local of providers starts from. */
object DefaultProvider



/** The system file system (okio's FileSystem.SYSTEM), where java.nio.file is there ([VALUE] is one). */
class NioFilesAvailable(@Suppress("UNUSED_PARAMETER") kind: Byte) : ForwardingFileSystem(FileSystem.SYSTEM) {
    companion object {
        @JvmField
        val VALUE = NioFilesAvailable(0)
    }
}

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

/** A shape (Compose's Shape; [ta4] is its obfuscated name). */
interface ShapeSpec : ta4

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

/** Material's shape tokens, in the order StyleResolver reads them. */
enum class ShapeKey {
    CornerExtraExtraLarge, CornerExtraLarge, CornerExtraLargeIncreased, CornerExtraLargeTop, CornerExtraSmall, CornerExtraSmallTop,
    CornerFull, CornerLarge, CornerLargeEnd, CornerLargeIncreased, CornerLargeStart, CornerLargeTop, CornerMedium, CornerNone,
    CornerSmall,
}
