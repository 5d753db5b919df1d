package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

/** Compose's ImageVector under the app's names (VectorIcon, u02): the served vector the icon catalog builds. */
class ColorValue(@JvmField val vector: ImageVector?) : VectorIcon, u02, IconVector, Icon {
    val name: String get() = vector?.name ?: ""

    /** The obfuscated code gives a boxed colour (Compose's Color) the same name: its packed value. */
    @JvmField var value: Long = 0L

    constructor(value: Long) : this(null) {
        this.value = value
    }
}

/** An image vector as the screens name it. */
interface VectorIcon

/** An image vector under its obfuscated name. */
interface u02

/** Compose's SolidColor brush: a packed colour. */
class SolidPaint(@JvmField val color: Long) {
    fun brush(): SolidColor = SolidColor(Color(color.toULong()))
}

/** Compose's ImageVector.Builder (renamed): hands on to the served builder. */
class IconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    fun build(): ColorValue = ColorValue(builder.build())

    companion object {
        /**
         * Adds a path; mask bits 4, 7, 8 and 9 leave fill alpha, stroke width, cap and join at
         * Compose's defaults (1, 0, butt, miter).
         */
        @JvmStatic
        fun addPath(
            builder: IconBuilder, nodes: List<*>, fill: SolidPaint?, fillAlpha: Float, stroke: SolidPaint?,
            strokeWidth: Float, cap: Int, join: Int, mask: Int,
        ): IconBuilder {
            @Suppress("UNCHECKED_CAST")
            builder.builder.addPath(
                nodes as List<PathNode>, fill = fill?.brush(), fillAlpha = if (mask and 16 != 0) 1f else fillAlpha,
                stroke = stroke?.brush(), strokeLineWidth = if (mask and 128 != 0) 0f else strokeWidth,
                strokeLineCap = if (mask and 256 != 0) StrokeCap.Butt else listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
                strokeLineJoin = if (mask and 512 != 0) StrokeJoin.Miter else listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
            )
            return builder
        }

        /** The icon catalog's icon of that name and path data. */
        @JvmStatic
        fun fromPath(name: String, flags: Int, svg: String): ColorValue = IconCatalog.registerIcon(name, flags, svg)
    }
}
