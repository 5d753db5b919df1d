package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow

/**
 * equals and hashCode compare callbacks by identity, so a new lambda instance counts as a change.
 */
internal data class TextAnnotatedElement(
    val text: AnnotatedString,
    val style: TextStyle,
    val fontFamilyResolver: FontFamily.Resolver,
    val onTextLayout: ((TextLayoutResult) -> Unit)?,
    val overflow: TextOverflow,
    val softWrap: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val placeholders: List<AnnotatedString.Range<Placeholder>>?,
    val onPlaceholderLayout: ((List<Rect?>) -> Unit)?,
    val selectionColors: SelectionColors?,
    val onSelectionChange: ((Selection?) -> Unit)?,
) : ModifierNodeElement<TextAnnotatedNode>() {
    override fun create(): TextAnnotatedNode =
        TextAnnotatedNode(
            text,
            style,
            fontFamilyResolver,
            onTextLayout,
            overflow,
            softWrap,
            maxLines,
            minLines,
            placeholders,
            onPlaceholderLayout,
            selectionColors,
            onSelectionChange,
        )

    override fun InspectorInfo.inspectableProperties() {
        /** no op */
    }

    override fun update(node: TextAnnotatedNode) {
        val oldColors = node.selectionColors
        val newColors = selectionColors
        // Compared before the node's colors are overwritten on the next line.
        val selectionControllerNotSame = !(newColors == oldColors)
        node.selectionColors = selectionColors

        // compared against the style the node still holds
        val drawChanged = selectionControllerNotSame || !style.hasSameDrawAffectingAttributes(node.style)

        // A change only in annotations sets textChanged but keeps rawText.
        val charsChanged = node.text.text != text.text
        val textChanged = charsChanged || node.text.annotations != text.annotations
        // only update text if it has changed
        if (textChanged) {
            node.text = text
        }
        // the raw text is reset only when the characters changed
        if (charsChanged) {
            node.rawText = null
        }

        // Must run before node.style is replaced. Otherwise it would compare the new style with
        // itself and always report no change.
        var layoutParamsNotEqual = !node.style.hasSameLayoutAffectingAttributes(style)
        node.style = style

        // placeholders should be updated only if it is not same as the old value
        if (node.placeholders != placeholders) {
            node.placeholders = placeholders
            layoutParamsNotEqual = true
        }
        // maxLines should be updated only if it is not same as the old value
        if (node.maxLines != maxLines) {
            node.maxLines = maxLines
            layoutParamsNotEqual = true
        }
        // minLines should be updated only if it is not same as the old value
        if (node.minLines != minLines) {
            node.minLines = minLines
            layoutParamsNotEqual = true
        }
        // softWrap should be updated only if it is not same as the old value
        if (node.softWrap != softWrap) {
            node.softWrap = softWrap
            layoutParamsNotEqual = true
        }
        // fontFamilyResolver should be updated only if it is not same as the old value
        if (node.fontFamilyResolver != fontFamilyResolver) {
            node.fontFamilyResolver = fontFamilyResolver
            layoutParamsNotEqual = true
        }
        // overflow should be updated only if it is not same as the old value
        if (node.overflow != overflow) {
            node.overflow = overflow
            layoutParamsNotEqual = true
        }

        // callbacks are compared by identity
        var callbacksChanged = false
        if (node.onTextLayout !== onTextLayout) {
            node.onTextLayout = onTextLayout
            callbacksChanged = true
        }
        if (node.onPlaceholderLayout !== onPlaceholderLayout) {
            node.onPlaceholderLayout = onPlaceholderLayout
            callbacksChanged = true
        }
        if (node.onSelectionChange !== onSelectionChange) {
            node.onSelectionChange = onSelectionChange
            callbacksChanged = true
        }

        if (
            textChanged ||
            layoutParamsNotEqual ||
            callbacksChanged
        ) {
            // Reads the node's fields, which by now hold the new values copied above.
            node.layoutCache.update(
                node.text,
                node.style,
                node.fontFamilyResolver,
                node.overflow,
                node.softWrap,
                node.maxLines,
                node.minLines,
                node.placeholders,
            )
        }
        // Invalidations run after all parameters have been copied to the node.
        if (node.isAttached) {
            // A draw-only change invalidates semantics only when a paragraph cache exists.
            if (textChanged || (drawChanged && node.paragraphCache != null)) {
                node.invalidateSemantics()
            }
            if (textChanged || layoutParamsNotEqual || callbacksChanged) {
                node.invalidateMeasurement()
                // A layout change also invalidates draw. The drawChanged branch below may
                // invalidate draw a second time.
                node.invalidateDraw()
            }

            if (drawChanged) {
                node.invalidateDraw()
            }
        }
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + style.hashCode()
        result = 31 * result + fontFamilyResolver.hashCode()
        // A null callback hashes as 0. A callback hashes through its own object, so identical
        // instances give equal hashes.
        result = 31 * result + onTextLayout.hashCode()
        result = 31 * result + overflow.hashCode()
        result = 31 * result + softWrap.hashCode()
        result = 31 * result + maxLines
        result = 31 * result + minLines
        result = 31 * result + placeholders.hashCode()
        result = 31 * result + onPlaceholderLayout.hashCode()
        // empty slot that hashes as 0
        result = 31 * result
        result = 31 * result + selectionColors.hashCode()
        result = 31 * result + onSelectionChange.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is TextAnnotatedElement) return false

        // Covers the same fields as hashCode, so equal elements hash equally.
        return selectionColors == other.selectionColors &&
            text == other.text &&
            style == other.style &&
            placeholders == other.placeholders &&
            fontFamilyResolver == other.fontFamilyResolver &&
            onTextLayout === other.onTextLayout &&
            onSelectionChange === other.onSelectionChange &&
            overflow == other.overflow &&
            softWrap == other.softWrap &&
            maxLines == other.maxLines &&
            minLines == other.minLines &&
            onPlaceholderLayout === other.onPlaceholderLayout
    }
}
