package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

// The font pieces a styled text's spans are resolved with (a plain stand-in for Compose's font
// family resolver): a span's family, weight, slant and synthesis resolve to an Android Typeface.

class TypefaceFamily(@JvmField val name: String?)

class TypefaceWeight(@JvmField val weight: Int) {
    companion object {
        @JvmField val regular = TypefaceWeight(400)
    }
}

class TypefaceSlant(@JvmField val value: Int)

class TypefaceSynthesis(@JvmField val value: Int)

/** A span's font: family, weight, slant and synthesis (null where the span leaves them). */
class SpanFontSpec(
    @JvmField val family: TypefaceFamily?,
    @JvmField val weight: TypefaceWeight?,
    @JvmField val slant: TypefaceSlant?,
    @JvmField val synthesis: TypefaceSynthesis?,
)

/** A resolved font: the Typeface. */
class TypefaceResult(@JvmField val value: Any?)

/** Resolves a font to a Typeface through Android's Typeface.create (slant 1 is italic). */
class TypefaceResolver {
    fun resolve(family: TypefaceFamily?, weight: TypefaceWeight, slant: Int, synthesis: Int): TypefaceResult {
        val base = Typeface.create(family?.name, Typeface.NORMAL)
        return TypefaceResult(Typeface.create(base, weight.weight, slant == 1))
    }
}

/** A font that did not resolve, remembered with the one before it; its typeface is the default. */
class TypefaceEntry(@JvmField val result: TypefaceResult?, @JvmField val previous: TypefaceEntry?) {
    @JvmField val typeface: Any = Typeface.DEFAULT
}

/** The resolver's cache: its loader and the last entry that did not resolve. */
class FontCache(@JvmField val loader: Any) {
    @JvmField var lastEntry: TypefaceEntry? = null
}

/** What the span styler resolves fonts with. */
class FontHolder(@JvmField val resolver: Any)

/** A span that draws its text in a typeface (kind 1). */
class SpanHelper(private val typeface: Typeface, @Suppress("UNUSED_PARAMETER") kind: Byte) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) = apply(paint)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        paint.typeface = typeface
    }
}
