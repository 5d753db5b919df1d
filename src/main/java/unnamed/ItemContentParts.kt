package unnamed

/*
 * Plain stand-ins for the pieces that ComposeHelpers' ItemContent and SubtitleContent name (an item
 * built from its key and data, then shown; a subtitle's lines), which nothing else in the app uses.
 */

/** An item's data. */
class ItemData

/** Builds an item from a style's kind, its key and its data. */
class ItemBuilder {
    private var kind = 0
    private val parts = ArrayList<Any?>()

    fun setKind(kind: Int) {
        this.kind = kind
    }

    fun add(part: Any?) {
        parts += part
    }

    fun finish() {}

    fun result(): List<Any?> = listOf(kind) + parts
}

object ItemHelpers {
    @JvmStatic
    fun populate(builder: ItemBuilder, key: String, data: ItemData, model: StreamKeysetBuilder) {
        builder.add(key)
        builder.add(data)
    }

    /** Shows a built item: a node with its key as text. */
    @JvmStatic
    fun show(item: Any?, modifier: AnnotatedText, key: String, composer: Composer) {
        LayoutNodes.emit(composer, modifier, null, key, null)
    }
}

object ItemDefaults {
    /** The builder an item takes where none is given. */
    @JvmStatic
    fun defaultBuilder(composer: Any?) = StreamKeysetBuilder(0)
}

/** Composes ItemContent again with the same arguments. */
class ItemBlock(
    private val key: String, private val data: ItemData, private val modifier: AnnotatedText, private val style: ProtocolState,
    private val model: StreamKeysetBuilder, private val changed: Int, kind: Byte,
) : ScreenBody() {
    override fun compose(composer: Composer) = ComposeHelpers.ItemContent(key, data, modifier, style, model, composer, changed or 1)
}

/** Kind 1 shows the subtitle's lines; otherwise it composes SubtitleContent again. */
class SubtitleBlock(
    private val first: String, private val second: String, private val third: String, private val fourth: Provider2,
    private val fifth: Provider2, private val changed: Int, private val kind: Byte,
) : ScreenBody() {
    constructor(lyrics: String, cc: String, seconds: String, position: Provider2, subtitle: Provider2, kind: Byte) :
        this(lyrics, cc, seconds, position, subtitle, 0, kind)

    constructor(lyrics: String, seconds: String, cc: String, subtitle: Provider2, position: Provider2, changed: Int) :
        this(lyrics, seconds, cc, subtitle, position, changed, -1)

    override fun compose(composer: Composer) {
        if (kind.toInt() == 1) {
            LayoutNodes.emit(composer, AnnotatedText.EMPTY, null, first, null)
            LayoutNodes.emit(composer, AnnotatedText.EMPTY, null, second, null)
        } else {
            ComposeHelpers.SubtitleContent(first, second, third, fourth, fifth, composer, changed or 1)
        }
    }
}
