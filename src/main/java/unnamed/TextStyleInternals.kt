package unnamed

import java.util.Locale

// Plain stand-ins for the parts of Compose's TextStyle that TextStyleResolver resolves against
// their defaults: the span and paragraph styles and their value types.

/** A text colour or brush (Compose's TextForegroundStyle). */
open class ForegroundStyle(@JvmField val color: Long)

object UnspecifiedForeground : ForegroundStyle(16L)

/** A text unit's type (Compose's TextUnitType): its bits in a packed text unit. */
class TextUnitType(@JvmField val bits: Long)

object TextUnitTypes {
    @JvmField val TYPES = arrayOf(TextUnitType(0L), TextUnitType(0x100000000L), TextUnitType(0x200000000L))
}

/** A font family (Compose's FontFamily). */
class FontFamilyValue(@JvmField val name: String?) {
    companion object {
        @JvmField val DEFAULT = FontFamilyValue(null)
    }
}

/** Compose's BaselineShift. */
class BaselineShiftValue(@JvmField val value: Float)

/** Compose's TextGeometricTransform. */
class GeometricTransform(@JvmField val scaleX: Float, @JvmField val skewX: Float) {
    companion object {
        @JvmField val NONE = GeometricTransform(1f, 0f)
    }
}

/** Compose's LocaleList. */
class LocaleListValue(@JvmField val locales: List<Locale>) {
    companion object {
        @JvmField val EMPTY = LocaleListValue(emptyList())
    }
}

/** The platform's current locales. */
object PlatformLocales {
    fun current() = LocaleListValue(listOf(Locale.getDefault()))
}

/** Compose's TextDecoration: a mask of underline (1) and line-through (2). */
class TextDecorationValue(@JvmField val mask: Int) {
    companion object {
        @JvmField val NONE = TextDecorationValue(0)
    }
}

/** Compose's TextMotion. */
class TextMotionValue(@JvmField val linearity: Int, @JvmField val subpixel: Boolean) {
    companion object {
        @JvmField val STATIC = TextMotionValue(2, false)
    }
}

class PlatformSpanOptions
class PlatformParagraphOptions
class PlatformTextOptions(@JvmField val span: PlatformSpanOptions?, @JvmField val paragraph: PlatformParagraphOptions?)

/** Compose's DrawStyle. */
abstract class DrawStyleValue

/** Compose's SpanStyle. */
class SpanAttributes(
    @JvmField val foreground: ForegroundStyle,
    @JvmField val fontSize: Long,
    @JvmField val fontWeight: FontWeightValue?,
    @JvmField val fontStyle: FontStyleValue?,
    @JvmField val fontSynthesis: FontSynthesisValue?,
    @JvmField val fontFamily: FontFamilyValue?,
    @JvmField val fontFeatureSettings: String?,
    @JvmField val letterSpacing: Long,
    @JvmField val baselineShift: BaselineShiftValue?,
    @JvmField val geometricTransform: GeometricTransform?,
    @JvmField val localeList: LocaleListValue?,
    @JvmField val background: Long,
    @JvmField val textDecoration: TextDecorationValue?,
    @JvmField val shadow: ShadowValue?,
    @JvmField val platformStyle: PlatformSpanOptions?,
    @JvmField val drawStyle: DrawStyleValue?,
) {
    constructor() : this(UnspecifiedForeground, 0L, null, null, null, null, null, 0L, null, null, null, 16L, null, null, null, null)
}

/** Compose's ParagraphStyle. */
class ParagraphAttributes(
    @JvmField val textAlign: Int,
    @JvmField val textDirection: Int,
    @JvmField val lineHeight: Long,
    @JvmField val textIndent: TextIndentValue?,
    @JvmField val platformStyle: PlatformParagraphOptions?,
    @JvmField val lineHeightStyle: LineHeightStyleValue?,
    @JvmField val lineBreak: Int,
    @JvmField val hyphens: Int,
    @JvmField val textMotion: TextMotionValue?,
) {
    constructor() : this(0, 0, 0L, null, null, null, 0, 0, null)
}

/** The defaults a span resolves to: black, 14 sp, no letter spacing, no background. */
object SpanDefaults {
    @JvmField val DEFAULT_FOREGROUND = ForegroundStyle(androidx.compose.ui.graphics.Color.Black.value.toLong())
    @JvmField val DEFAULT_FONT_SIZE = 0x100000000L or java.lang.Float.floatToRawIntBits(14f).toLong()
    @JvmField val DEFAULT_LETTER_SPACING = 0x100000000L
    @JvmField val DEFAULT_BACKGROUND = 0L
}

/** The defaults a paragraph resolves to: start alignment, line height unspecified. */
object ParagraphDefaults {
    const val DEFAULT_ALIGN = 5
    @JvmField val DEFAULT_LINE_HEIGHT = 0L
}

object LineBreakValue {
    const val DEFAULT = 0x10201
}

/** A when with no branch for its value. */
object DiagnosticEvent {
    @JvmStatic fun unexpectedBranch(): Nothing = throw NoWhenBranchMatchedException()
}
