package unnamed

import org.intellij.markdown.IElementType
import org.intellij.markdown.MarkdownElementTypes
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.ast.ASTNode
import org.intellij.markdown.ast.findChildOfType
import org.intellij.markdown.ast.getTextInNode
import org.intellij.markdown.flavours.gfm.GFMElementTypes
import org.intellij.markdown.flavours.gfm.GFMFlavourDescriptor
import org.intellij.markdown.parser.MarkdownParser

// A Markdown renderer's parts (a plain stand-in for the renamed renderer library): the document is
// parsed by the served intellij-markdown parser, each top-level block goes to the component of its
// type (ScreenContent's kinds), and the components emit text nodes with the block's text.

/** The text styles of a Markdown document's blocks. */
class MarkdownStyles(
    @JvmField val body: ProtocolState,
    @JvmField val code: ProtocolState,
    @JvmField val quote: ProtocolState,
    @JvmField val list: ProtocolState,
    @JvmField val heading1: ProtocolState,
    @JvmField val heading2: ProtocolState,
    @JvmField val heading3: ProtocolState,
    @JvmField val heading4: ProtocolState,
    @JvmField val heading5: ProtocolState,
    @JvmField val heading6: ProtocolState,
    @JvmField val table: ProtocolState,
) {
    companion object {
        @JvmStatic
        fun of(type: TypeScale) = MarkdownStyles(
            type.bodyMedium, type.bodySmall, type.bodyMedium, type.bodyMedium, type.headlineLarge, type.headlineMedium,
            type.headlineSmall, type.titleLarge, type.titleMedium, type.titleSmall, type.bodySmall,
        )
    }
}

/** A block handed to its component: the document, the block's node and the styles. */
class ItemState(@JvmField val content: String, @JvmField val node: ASTNode, @JvmField val styles: MarkdownStyles)

/** The node types the components look for. */
object NodeTypes {
    /** The label of a callout (`> [!NOTE]`). */
    @JvmField val LABEL: IElementType = MarkdownElementTypes.LINK_LABEL
}

object NodeUtils {
    @JvmStatic fun findChild(node: ASTNode, type: IElementType): ASTNode? =
        node.findChildOfType(type) ?: node.children.firstNotNullOfOrNull { findChild(it, type) }

    @JvmStatic fun textOf(node: ASTNode, content: String): CharSequence = node.getTextInNode(content)

    /** Compose's requireLayoutNode: the UI node a modifier node belongs to. */
    @JvmStatic fun requireLayoutNode(node: androidx.compose.ui.node.DelegatableNode): ListFactory = NodeLookup.layoutNodeOf(node)
}

object TextExtractor {
    /** Markers that the text leaves out: bullets, numbers, quote marks, heading marks, emphasis and fences. */
    private val markers = setOf(
        MarkdownTokenTypes.LIST_BULLET, MarkdownTokenTypes.LIST_NUMBER, MarkdownTokenTypes.BLOCK_QUOTE, MarkdownTokenTypes.ATX_HEADER,
        MarkdownTokenTypes.SETEXT_1, MarkdownTokenTypes.SETEXT_2, MarkdownTokenTypes.EMPH, MarkdownTokenTypes.BACKTICK,
        MarkdownTokenTypes.CODE_FENCE_START, MarkdownTokenTypes.CODE_FENCE_END, MarkdownTokenTypes.FENCE_LANG,
    )

    /** The block's text with its Markdown markers dropped, a line per source line. */
    @JvmStatic fun extract(node: ASTNode, content: String): String {
        val out = StringBuilder()
        fun walk(n: ASTNode) {
            when {
                n.type == MarkdownTokenTypes.EOL -> out.append('\n')
                n.type in markers -> Unit
                n.children.isEmpty() -> out.append(n.getTextInNode(content))
                else -> n.children.forEach(::walk)
            }
        }
        walk(node)
        if (node.type == MarkdownElementTypes.CODE_FENCE || node.type == MarkdownElementTypes.CODE_BLOCK) return out.toString().trimIndent()
        return out.toString().lines().joinToString("\n") { it.trim() }.trim()
    }
}

/** Emits a block's text as a text node. */
private fun block(text: CharSequence, composer: Any?) {
    TextKt.text(text.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer as Composer, 0, 0, 0)
}

object RichTextBlocks {
    @JvmStatic fun block(text: CharSequence, node: ASTNode, modifier: Any?, style: ProtocolState, composer: Any?, changed: Int, defaults: Int) =
        block(text, composer)
}

object TextBlocks {
    @JvmStatic fun block(content: String, node: ASTNode, style: ProtocolState, modifier: Any?, composer: Any?, changed: Int, defaults: Int) =
        block(TextExtractor.extract(node, content), composer)
}

object CodeBlocks {
    @JvmStatic fun block(content: String, node: ASTNode, style: ProtocolState, a: Any?, b: Any?, c: Any?, composer: Any?, changed: Int) =
        block(TextExtractor.extract(node, content), composer)
}

object HeaderBlocks {
    @JvmStatic fun header(content: String, node: ASTNode, style: ProtocolState, options: HeaderOptions?, composer: Any?, changed: Int, defaults: Int) =
        block(TextExtractor.extract(node, content), composer)
}

/** How a heading is drawn beyond its style. */
enum class HeaderOptions { UNDERLINE }

object QuoteBlocks {
    @JvmStatic fun callout(content: String, node: ASTNode, type: CalloutType, a: Any?, b: Any?, color: Long, style: ProtocolState, composer: Any?, changed: Int) =
        block(TextExtractor.extract(node, content), composer)
}

object ListBlocks {
    /** One text node per item; a numbered item keeps its number ("1."). */
    private fun items(content: String, node: ASTNode, composer: Any?) =
        node.children.filter { it.type == MarkdownElementTypes.LIST_ITEM }.forEach {
            val number = it.findChildOfType(MarkdownTokenTypes.LIST_NUMBER)?.let { n -> "${n.getTextInNode(content).trim()} " } ?: ""
            block(number + TextExtractor.extract(it, content), composer)
        }

    @JvmStatic fun numberedList(content: String, node: ASTNode, style: ProtocolState, modifier: Any?, composer: Any?, changed: Int) =
        items(content, node, composer)

    @JvmStatic fun bulletedList(content: String, node: ASTNode, style: ProtocolState, modifier: Any?, composer: Any?, changed: Int) =
        items(content, node, composer)
}

object TableBlocks {
    /** One text node per row, its cells apart. */
    @JvmStatic fun table(content: String, node: ASTNode, style: ProtocolState, composer: Any?, changed: Int) =
        node.children.filter { it.type == GFMElementTypes.HEADER || it.type == GFMElementTypes.ROW }
            .forEach { row -> block(row.children.filter { it.type == org.intellij.markdown.flavours.gfm.GFMTokenTypes.CELL }.joinToString("  ") { it.getTextInNode(content).trim() }, composer) }
}
