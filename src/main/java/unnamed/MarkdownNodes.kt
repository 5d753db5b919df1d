package unnamed

// Plain stand-ins for intellij-markdown's tree nodes under the renderer's renamed element types
// (MarkdownText): composite nodes over their children and leaves over a text range.

/** A node of [type] over its [children] (CompositeASTNode). */
open class CompositeNode(@JvmField val type: MarkdownText?, @JvmField val children: List<Any?>)

/** A list's node (ListCompositeNode); a linked list's node (LinkedNode) is one too. */
open class ListNode(type: MarkdownText?, children: List<Any?>) : CompositeNode(type, children)

/** A leaf over [startOffset, endOffset) of the text (LeafASTNode). */
class LeafNode @JvmOverloads constructor(
    @JvmField val type: MarkdownText,
    @JvmField val startOffset: Int,
    @JvmField val endOffset: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int = 0,
)

/** The lexer's token types (MarkdownTokenTypes) that the tree builder splits on. */
object LexerTokens {
    @JvmField val text = MarkdownText("TEXT")
    @JvmField val eol = MarkdownText("EOL")
}

/** Works out, when first asked, whether a list is loose: a blank line (two line ends) among its items. */
class DeferredNodeAction(private val node: ListNode, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Any? {
    override fun invoke(): Any? = node.children.zipWithNext().any { (a, b) ->
        (a as? LeafNode)?.type == LexerTokens.eol && (b as? LeafNode)?.type == LexerTokens.eol
    }
}
