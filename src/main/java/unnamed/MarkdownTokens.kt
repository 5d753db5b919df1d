/*
 * Names the markdown node kinds as shared `MarkdownText` constants; a few pass a second `true`
 * argument. It also carries two standalone helpers. `runWithCleanup` runs a suspending action and
 * keeps an earlier cause attached to any new failure. `packFloats` stores two floats' raw bits in
 * one `Long`.
 */
package unnamed

abstract class MarkdownTokens {

    companion object {
        @JvmField val markdownFile: MarkdownText = MarkdownText("MARKDOWN_FILE")

        // Lists and quotes
        @JvmField val unorderedList: MarkdownText = MarkdownText("UNORDERED_LIST")
        @JvmField val orderedList: MarkdownText = MarkdownText("ORDERED_LIST")
        @JvmField val listItem: MarkdownText = MarkdownText("LIST_ITEM")
        @JvmField val blockQuote: MarkdownText = MarkdownText("BLOCK_QUOTE")

        // Code
        @JvmField val codeFence: MarkdownText = MarkdownText("CODE_FENCE")
        @JvmField val codeBlock: MarkdownText = MarkdownText("CODE_BLOCK")
        @JvmField val codeSpan: MarkdownText = MarkdownText("CODE_SPAN")
        @JvmField val htmlBlock: MarkdownText = MarkdownText("HTML_BLOCK")

        // Text
        @JvmField val paragraph: MarkdownText = MarkdownText("PARAGRAPH", true)
        @JvmField val emph: MarkdownText = MarkdownText("EMPH")
        @JvmField val strong: MarkdownText = MarkdownText("STRONG")

        // Link
        @JvmField val linkDefinition: MarkdownText = MarkdownText("LINK_DEFINITION")
        @JvmField val linkLabel: MarkdownText = MarkdownText("LINK_LABEL", true)
        @JvmField val linkDestination: MarkdownText = MarkdownText("LINK_DESTINATION", true)
        @JvmField val linkTitle: MarkdownText = MarkdownText("LINK_TITLE", true)
        @JvmField val linkText: MarkdownText = MarkdownText("LINK_TEXT", true)
        @JvmField val inlineLink: MarkdownText = MarkdownText("INLINE_LINK")
        @JvmField val fullReferenceLink: MarkdownText = MarkdownText("FULL_REFERENCE_LINK")
        @JvmField val shortReferenceLink: MarkdownText = MarkdownText("SHORT_REFERENCE_LINK")
        @JvmField val image: MarkdownText = MarkdownText("IMAGE")
        @JvmField val autolink: MarkdownText = MarkdownText("AUTOLINK")

        // Headers
        @JvmField val setext1: MarkdownText = MarkdownText("SETEXT_1")
        @JvmField val setext2: MarkdownText = MarkdownText("SETEXT_2")
        @JvmField val atx1: MarkdownText = MarkdownText("ATX_1")
        @JvmField val atx2: MarkdownText = MarkdownText("ATX_2")
        @JvmField val atx3: MarkdownText = MarkdownText("ATX_3")
        @JvmField val atx4: MarkdownText = MarkdownText("ATX_4")
        @JvmField val atx5: MarkdownText = MarkdownText("ATX_5")
        @JvmField val atx6: MarkdownText = MarkdownText("ATX_6")

        @JvmStatic
        suspend fun runWithCleanup(collector: EmitScope, action: suspend (EmitScope, Throwable?) -> Unit, cause: Throwable?) {
            try {
                action(collector, cause)
            } catch (category: Throwable) {
                if (cause !== category && cause != null) {
                    category.addSuppressed(cause)
                }
                throw category
            }
        }

        @JvmStatic
        fun packFloats(f1: Float, f2: Float): Long {
            return (f1.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 0xFFFFFFFFL)
        }
    }
}
