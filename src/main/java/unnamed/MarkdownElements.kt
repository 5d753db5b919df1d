package unnamed

// The app's own Markdown element components (a plain stand-in for the renderer they come from):
// each element, with its text, modifier and styles, emits a text node.

/** A Markdown element's styles. */
class MarkdownElementStyles(
    @JvmField val paragraphStyle: ProtocolState,
    @JvmField val bulletStyle: ProtocolState,
    @JvmField val numberedStyle: ProtocolState,
    @JvmField val headingStyle: ProtocolState,
)

/** A Markdown element: its text, modifier, styles and attributes (such as "markdown_list_depth"). */
class MarkdownElement(
    @JvmField val content: String,
    @JvmField val modifier: UiModifier,
    @JvmField val styles: MarkdownElementStyles,
    @JvmField val attributes: Map<String, Any?>,
)

private fun element(text: String, modifier: UiModifier?, composer: Any?) {
    TextKt.text(text, AnnotatedText.chain(modifier), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 0)
}

object MarkdownParagraph {
    @JvmStatic fun render(text: String, modifier: UiModifier?, a: Any?, style: ProtocolState?, b: Any?, composer: Any?, changed: Int) =
        element(text, modifier, composer)
}

object MarkdownListItem {
    /** A list item, indented by its depth. */
    @JvmStatic fun bullet(text: String, modifier: UiModifier?, style: ProtocolState?, depth: Int, a: Any?, b: Any?, composer: Any?, changed: Int) =
        element(text, SizeModifiers.padding(AnnotatedText.chain(modifier), 16f * depth, 0f, 0f, 0f, 0) as UiModifier, composer)

    @JvmStatic fun numbered(text: String, modifier: UiModifier?, style: ProtocolState?, depth: Int, a: Any?, b: Any?, composer: Any?, changed: Int) =
        bullet(text, modifier, style, depth, a, b, composer, changed)
}

object MarkdownCodeBlock {
    @JvmStatic fun render(text: String, modifier: UiModifier?, composer: Any?, changed: Int) = element(text, modifier, composer)
}

object MarkdownQuote {
    @JvmStatic fun render(text: String, modifier: UiModifier?, composer: Any?, changed: Int) = element(text, modifier, composer)
}

object MarkdownHeading {
    @JvmStatic fun render(text: String, modifier: UiModifier?, style: ProtocolState?, composer: Any?, changed: Int) = element(text, modifier, composer)
}
