package unnamed

import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.luminance

/*
 * Plain stand-ins for the Compose text values that RowConverter's saver kinds restore (Compose's
 * AnnotatedString savers), with only the members RowConverter names. A multi-part value is saved
 * as a list of its parts, a one-part value as the part itself.
 */

/** Compose's TextDecoration as RowConverter kind 0 restores it: a mask of lines. */
class CountValue(@JvmField val mask: Int)

/** A Compose text value saved as its Int index (RowConverter kind 2). */
class IndexValue(@JvmField val value: Int)

/** Compose's VerbatimTtsAnnotation: text to be read out as written. */
class NameValue(@JvmField val verbatim: String)

/** Compose's UrlAnnotation: a url over a range. */
class IdValue(@JvmField val url: String)

/** Compose's LinkAnnotation.Url: a link to [url]. */
class FontSynthesisValue(@JvmField val url: String) {
    /** As Compose's FontSynthesis: its mask of weight and style. */
    @JvmField var value = 0

    constructor(value: Int) : this("") {
        this.value = value
    }
}

/** Compose's LinkAnnotation.Clickable: a link known by [tag]. */
class FontStyleValue(@JvmField val tag: String) {
    /** As Compose's FontStyle: 0 normal, 1 italic. */
    @JvmField var value = 0

    constructor(value: Int) : this("") {
        this.value = value
    }
}

/** Compose's StringAnnotation: a plain string over a range. */
class TextValue(@JvmField val value: String) {
    /** The value as the text of an annotated string (Compose's AnnotatedString.text). */
    @JvmField
    val text: String = value

    /** The link annotations over [0, end); a plain string carries none. */
    fun linkAnnotations(end: Int): List<Any> = emptyList()

    companion object {
        @JvmStatic fun of(value: String) = TextValue(value)
    }
}

/** Compose's AnnotatedString.Range: [item] over [start, end) under [tag]. */
class RowEntry(@JvmField val start: Int, @JvmField val end: Int, @JvmField val item: Any?, @JvmField val tag: String)

/** Compose's annotation kinds, in the order the saver writes their ordinals. */
enum class RowKindDimensionPreamble { PARAGRAPH, SPAN, VERBATIM_TTS, URL, LINK, CLICKABLE, STRING }

/** Compose's ParagraphStyle: alignment, direction, line height and the other paragraph parts. */
class ListRowA(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val lineHeight: Long,
    @JvmField val textIndent: IndentValue?,
    @JvmField val platformStyle: FlagPair?,
    @JvmField val lineHeightStyle: LineHeightStyleValue?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: ToggleValue?,
)

/** Compose's SpanStyle: colour, sizes, font parts, background and the other span parts. */
class FullRowB(
    @JvmField val color: Long,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightValue?,
    @JvmField val fontStyle: SlantValue?,
    @JvmField val fontSynthesis: SynthesisValue?,
    @JvmField val fontFamily: Any?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: ShadowValue?,
    @JvmField val textGeometricTransform: GeometricTransformValue?,
    @JvmField val localeList: ParagraphValue?,
    @JvmField val background: Long,
    @JvmField val textDecoration: TextIndentValue?,
    @JvmField val shadow: LineHeightValue?,
    @JvmField val defaults: Int,
)

/** Compose's TextAlign value. */
class AlignValue(@JvmField val value: Int)

/** Compose's TextDirection value. */
class DirectionValue(@JvmField val value: Int)

/** Compose's Hyphens value. */
class HyphenValue(@JvmField val value: Int)

/** Compose's LineBreak value, packed in an Int. */
class LevelValue(@JvmField val value: Int)

/** Compose's EmojiSupportMatch value. */
class BooleanValue(@JvmField val value: Int)

/** Compose's TextMotion.Linearity value. */
class ModeValue(@JvmField val value: Int)

/** A size in pixels saved as an Int (RowConverter kind 14). */
class SizeBox(@JvmField val value: Int)

/** Compose's TextUnitType. */
enum class UnitType { UNSPECIFIED, SP, EM }

/** Compose's TextUnit: value and type packed in one long. */
class SizeUnit(@JvmField val packed: Long) {
    companion object {
        /** The unit types by index (TextUnit's TextUnitTypes). */
        @JvmField
        val unitTypes: Array<UnitType> = UnitType.values()
    }
}

/** Compose's TextIndent: first-line and rest-line indents as packed TextUnits. */
class IndentValue(@JvmField val firstLine: Long, @JvmField val restLine: Long) {
    companion object {
        @JvmField
        val defaultValue = IndentValue(0L, 0L)
    }
}

/** Compose's PlatformParagraphStyle: emoji support match and font padding. */
class FlagPair(@JvmField val emojiSupportMatch: Int, @JvmField val includeFontPadding: Boolean)

/** Compose's LineHeightStyle: alignment and trim. */
class LineHeightStyleValue(@JvmField val alignment: Float, @JvmField val trim: Int) {
    companion object {
        @JvmField
        val defaultValue = LineHeightStyleValue(-1f, 17)
    }
}

/** Compose's TextMotion: linearity and subpixel positioning. */
class ToggleValue(@JvmField val linearity: Int, @JvmField val subpixelTextPositioning: Boolean)

/** Compose's Color: its packed value. */
class ColorFormat(@JvmField val value: Long) {
    companion object {
        /** Color.Unspecified's packed value. */
        @JvmField
        val unspecified: Long = 16L

        /** The class's stability code. */
        @JvmField
        val defaultCode: Int = 0

        /** Compose's Color.toString of a packed colour. */
        @JvmStatic
        fun format(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()

        @JvmField
        val marker: Int = defaultCode

        /** The class's stability code under its other name. */
        @JvmField
        val flags: Int = defaultCode

        /** The transparent colour, packed. */
        /** Black, packed: the icons' default paint. */
        @JvmField
        val DEFAULT: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

        @JvmField
        val SOLID: Long = androidx.compose.ui.graphics.Color.Transparent.value.toLong()

        @JvmField
        val TRANSPARENT: Long = SOLID

        /** The colour with its alpha set to [alpha]. */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long =
            androidx.compose.ui.graphics.Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** The app's primary accent and the dark backdrop behind its logo. */
        @JvmField
        val PRIMARY: Long = ColorConverter.fromArgb(0xFF1565C0L)

        @JvmField
        val Backdrop: Long = ColorConverter.fromArgb(0xFF0B1320L)

        @JvmField
        val accent: Long = PRIMARY

        /** The colour's alpha, 0 to 1 (the served Color's alpha). */
        @JvmStatic
        fun alpha(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).alpha

        /** The colour as Color.toString writes it. */
        @JvmStatic
        fun toText(color: Long): String = androidx.compose.ui.graphics.Color(color.toULong()).toString()
    }
}

/** Compose's Color(argb) factory. */
object ColorConverter {
    /** The packed colour of an ARGB int: the ARGB bits in the high 32 bits (sRGB). */
    @JvmStatic
    fun fromArgb(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32

    @JvmStatic
    fun fromArgb(argb: Long): Long = fromArgb(argb.toInt())

    /** The ARGB int of a packed sRGB colour. */
    @JvmStatic
    fun toArgb(color: Long): Int = (color ushr 32).toInt()

    @JvmStatic
    fun color(argb: Long): Long = fromArgb(argb)

    /** [foreground] drawn over [background] (the served Color's compositeOver). */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        androidx.compose.ui.graphics.Color(foreground.toULong()).compositeOver(androidx.compose.ui.graphics.Color(background.toULong())).value.toLong()

    /** The colour's relative luminance, 0 to 1 (the served Color's luminance). */
    @JvmStatic
    fun luminance(color: Long): Float = androidx.compose.ui.graphics.Color(color.toULong()).luminance()

    /** The colour [fraction] of the way from [start] to [stop]. */
    @JvmStatic
    fun lerp(fraction: Float, start: Long, stop: Long): Long = androidx.compose.ui.graphics.lerp(
        androidx.compose.ui.graphics.Color(start.toULong()), androidx.compose.ui.graphics.Color(stop.toULong()), fraction,
    ).value.toLong()

    /** Modifier.background(color, shape). */
    @JvmStatic
    fun background(modifier: Modifier2?, color: Long, shape: ta4?): AnnotatedText =
        AnnotatedText.chain(modifier).then(BackgroundModifier(color, null, shape, 0))
}

/** Compose's FontWeight. */
open class FontWeightValue(@JvmField val weight: Int) {
    override fun equals(other: Any?) = other is FontWeightValue && other.weight == weight

    override fun hashCode() = weight

    companion object {
        @JvmField
        val defaultValue = FontWeightValue(400)

        @JvmField
        val NORMAL = defaultValue
    }
}

/** Compose's FontStyle value. */
class SlantValue(@JvmField val value: Int)

/** Compose's FontSynthesis value. */
class SynthesisValue(@JvmField val value: Int)

/** Compose's BaselineShift: a multiplier of the font's ascent. */
class ShadowValue(@JvmField val multiplier: Float) {
    companion object {
        /** No shadow. */
        @JvmField
        val NONE = ShadowValue(0f)
    }
}

/** Compose's TextGeometricTransform: horizontal scale and skew. */
class GeometricTransformValue(@JvmField val scaleX: Float, @JvmField val skewX: Float)

/** Compose's LocaleList: language tags. */
class ParagraphValue(@JvmField val languageTags: List<String>) {
    companion object {
        @JvmField
        val defaultValue = ParagraphValue(emptyList())
    }
}

/** Compose's TextDecoration of a span: a mask of lines. */
class TextIndentValue(@JvmField val mask: Int) {
    companion object {
        @JvmField
        val NONE = TextIndentValue(0)
    }
}

/** Compose's Shadow: colour, offset and blur radius. */
class LineHeightValue(@JvmField val color: Long, @JvmField val offset: Long, @JvmField val blurRadius: Float) {
    companion object {
        @JvmField
        val defaultValue = LineHeightValue(0xff00000000000000uL.toLong(), 0L, 0f)
    }
}

/** Layout bounds in pixels (Android's Rect as the measured items carry it). */
class RoboImpl(@JvmField val left: Int, @JvmField val top: Int, @JvmField val right: Int, @JvmField val bottom: Int)

/** A measured item with its bounds. */
class Measured(@JvmField val item: Any?, @JvmField val bounds: RoboImpl)

/** Compose's Offset as a packed long: x in the high 32 bits, y in the low, as float bits. */
class PackedOffset(@JvmField val value: Long) {
    /** The packed value under the name the scroll callers read. */
    val packed: Long get() = value

    /** The packed value under Compose's name. */
    @JvmField
    val packedValue: Long = value
}

/** An offset as two floats. */
class Offset2D(@JvmField val x: Float, @JvmField val y: Float)

/** The unspecified offset (x and y NaN), shared by every unspecified packed offset. */
object UnspecifiedOffset {
    @JvmField
    val offset = Offset2D(Float.NaN, Float.NaN)
}

/** A flag a saver kind sets in place. */
open class Marker(@JvmField var marked: Boolean = false)

/** Compose's Saver as RowConverter uses it: [converter] restores a saved value. */
open class TextSaver(@JvmField val converter: ContentLambda)

/** A saver whose restore builds a value from the saved list's parts. */
private fun listSaver(build: (List<*>) -> Any?) = TextSaver(ContentLambda { build(it as List<*>) })

/** A saver whose restore builds a value from the saved part itself. */
private fun valueSaver(build: (Any) -> Any?) = TextSaver(ContentLambda { build(it!!) })

/** The savers of the paragraph, span and annotation values RowConverter restores. */
object RowConverters {
    @JvmField val listRowConverter = TextSaver(RowConverter(5))
    @JvmField val fullRowConverter = TextSaver(RowConverter(6))
    @JvmField val nameConverter = TextSaver(RowConverter(3))
    @JvmField val idConverter = TextSaver(RowConverter(4))
    @JvmField val fontSynthesisConverter = valueSaver { FontSynthesisValue(it as String) }
    @JvmField val fontStyleConverter = valueSaver { FontStyleValue(it as String) }
    @JvmField val alignConverter = valueSaver { AlignValue(it as Int) }
    @JvmField val directionConverter = valueSaver { DirectionValue(it as Int) }
    @JvmField val sizeUnitConverter = valueSaver { SizeUnit((it as Number).toLong()) }
    @JvmField val indentConverter = listSaver { IndentValue((it[0] as Number).toLong(), (it[1] as Number).toLong()) }
    @JvmField val lineHeightStyleConverter = listSaver { LineHeightStyleValue((it[0] as Number).toFloat(), it[1] as Int) }
    @JvmField val hyphenConverter = valueSaver { HyphenValue(it as Int) }
    @JvmField val fontWeightConverter = valueSaver { FontWeightValue(it as Int) }
    @JvmField val slantConverter = valueSaver { SlantValue(it as Int) }
    @JvmField val synthesisConverter = valueSaver { SynthesisValue(it as Int) }
    @JvmField val shadowConverter = valueSaver { ShadowValue((it as Number).toFloat()) }
    @JvmField val geometricTransformConverter = listSaver { GeometricTransformValue((it[0] as Number).toFloat(), (it[1] as Number).toFloat()) }
    @JvmField val paragraphConverter = listSaver { list -> ParagraphValue(list.map { it as String }) }
    @JvmField val textIndentConverter = valueSaver { TextIndentValue(it as Int) }
    @JvmField val lineHeightConverter = listSaver { LineHeightValue((it[0] as Number).toLong(), (it[1] as Number).toLong(), (it[2] as Number).toFloat()) }
}

/** The savers of the platform paragraph style, line break and text motion parts. */
object ConverterFields {
    @JvmField val flagPairConverter = TextSaver(RowConverter(7))
    @JvmField val booleanValueConverter = TextSaver(RowConverter(8))
    @JvmField val levelConverter = TextSaver(RowConverter(9))
    @JvmField val toggleConverter = TextSaver(RowConverter(10))
    @JvmField val modeConverter = TextSaver(RowConverter(11))
}
