package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

/*
 * Plain stand-ins for Compose foundation's text node internals (TextAnnotatedStringNode and its
 * layout cache, selection colours), which no package serves. The text values are the served
 * androidx.compose.ui.text classes. Nothing lays text out or draws it.
 */

/** Every annotation of the string: span and paragraph styles and string, TTS, URL and link annotations. */
val AnnotatedString.annotations: List<AnnotatedString.Range<out Any>>
    @OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
    get() = spanStyles + paragraphStyles + getStringAnnotations(0, length) + getTtsAnnotations(0, length) +
        getUrlAnnotations(0, length) + getLinkAnnotations(0, length)

/** Compose foundation's TextSelectionColors. */
data class SelectionColors(val handleColor: Long, val backgroundColor: Long)

/** Compose foundation's Selection: the selected range of a text. */
data class Selection(val start: Int, val end: Int)

/** The layout inputs of a text node, kept for its next layout (Compose's MultiParagraphLayoutCache). */
class TextLayoutCache(
    var text: AnnotatedString,
    var style: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: TextOverflow,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<AnnotatedString.Range<Placeholder>>?,
) {
    fun update(
        text: AnnotatedString,
        style: TextStyle,
        fontFamilyResolver: FontFamily.Resolver,
        overflow: TextOverflow,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        placeholders: List<AnnotatedString.Range<Placeholder>>?,
    ) {
        this.text = text
        this.style = style
        this.fontFamilyResolver = fontFamilyResolver
        this.overflow = overflow
        this.softWrap = softWrap
        this.maxLines = maxLines
        this.minLines = minLines
        this.placeholders = placeholders
    }
}

/** Compose foundation's TextAnnotatedStringNode: the text, its style and layout parameters and callbacks. */
class TextAnnotatedNode(
    var text: AnnotatedString,
    var style: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var onTextLayout: ((TextLayoutResult) -> Unit)?,
    var overflow: TextOverflow,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<AnnotatedString.Range<Placeholder>>?,
    var onPlaceholderLayout: ((List<Rect?>) -> Unit)?,
    var selectionColors: SelectionColors?,
    var onSelectionChange: ((Selection?) -> Unit)?,
) : Modifier.Node() {
    /** The text as first given, before any substitution; null once the characters change. */
    var rawText: AnnotatedString? = text
    val layoutCache = TextLayoutCache(text, style, fontFamilyResolver, overflow, softWrap, maxLines, minLines, placeholders)

    /** The laid-out paragraphs; nothing lays text out here. */
    var paragraphCache: Any? = null

    /** Asks for the semantics, measurement or drawing again; nothing measures or draws here. */
    fun invalidateSemantics() {}

    fun invalidateMeasurement() {}

    fun invalidateDraw() {}
}
