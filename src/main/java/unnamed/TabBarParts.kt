package unnamed

import android.widget.FrameLayout
import androidx.compose.ui.Alignment
import java.util.WeakHashMap

/*
 * What the tab bars (ChatLayoutKt) and the small content lambdas (ContentDispatch, ChatInvoker,
 * ScaffoldContent) call beside the composer: layouts and their policies, alignments, the
 * indicator's offset, the bars' callbacks and the restart blocks (plain stand-ins).
 */

/** A measure policy as the layouts set it on their nodes. */
interface MeasurePolicy

/** A column's policy: its vertical arrangement and horizontal alignment. */
open class ColumnPolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?) : MeasurePolicy, je0

class ColumnMeasurePolicy(arrangement: Any?, alignment: Any?) : ColumnPolicy(arrangement, alignment)

class RowMeasurePolicy(@JvmField val arrangement: Any?, @JvmField val alignment: Any?) : MeasurePolicy, o04, RowPolicy, LayoutPolicy

/** A box alignment (Compose's Alignment). */
class EmptySpacer(@JvmField val alignment: Alignment) : BoxAlignment, AlignmentSpec

/** A box alignment as a box's scope takes it. */
interface AlignmentSpec

/** Compose's BoxScope: a child's alignment in its box, or its filling the box. */
interface BoxAlignScope {
    fun align(modifier: AnnotatedText, alignment: AlignmentSpec): AnnotatedText

    fun matchParentSize(modifier: AnnotatedText): AnnotatedText
}

/** A box child's alignment in the chain (Compose's BoxChildDataElement); [matchParentSize] fills the box. */
class BoxChildAlignment(@JvmField val alignment: AlignmentSpec, @JvmField val matchParentSize: Boolean) : AnnotatedText()

/** A horizontal alignment (Compose's Alignment.Horizontal). */
class HorizontalAlignment(@JvmField val alignment: Alignment.Horizontal) : HorizontalAlign, vt

/** A vertical alignment (Compose's Alignment.Vertical). */
class VerticalAlignment(@JvmField val alignment: Alignment.Vertical) : wt

object Alignments {
    @JvmField val Center = EmptySpacer(Alignment.Center)
    @JvmField val TopStart = EmptySpacer(Alignment.TopStart)
    @JvmField val TOP_START = TopStart
    @JvmField val CenterHorizontally = HorizontalAlignment(Alignment.CenterHorizontally)
    @JvmField val START = HorizontalAlignment(Alignment.Start)
    @JvmField val TOP = VerticalAlignment(Alignment.Top)
    @JvmField val horizontalStart = START
    @JvmField val horizontalCenter = CenterHorizontally
    @JvmField val boxStart = TopStart
    @JvmField val boxCenter = Center
    @JvmField val CENTER = Center
    @JvmField val center = Center
    @JvmField val CENTER_HORIZONTAL = CenterHorizontally
    @JvmField val END = HorizontalAlignment(Alignment.End)
    @JvmField val CENTER_VERTICALLY = VerticalAlignment(Alignment.CenterVertically)
    @JvmField val BOTTOM = VerticalAlignment(Alignment.Bottom)
}

object Arrangements {
    @JvmField val VERTICAL_TOP: Arrangement = CollectionUtil.topArrangement
    @JvmField val HORIZONTAL_START: Arrangement = CollectionUtil.topArrangement
    @JvmField val TOP: Arrangement = VERTICAL_TOP
    @JvmField val CENTER: Arrangement = LayoutCollections.ArrangeCenter
    @JvmField val END: Arrangement = EndArrangement
}

/** Compose's Arrangement.End: the children side by side, ending at the end. */
object EndArrangement : HorizontalArrangement {
    override fun arrange(density: ResultFactory?, totalSize: Int, sizes: IntArray, direction: LayoutDirection?, out: IntArray) {
        if (direction == LayoutDirection.Rtl) {
            var mirrored = 0
            for (i in sizes.indices.reversed()) {
                out[i] = mirrored
                mirrored += sizes[i]
            }
            return
        }
        var position = totalSize - sizes.sum()
        for (i in sizes.indices) {
            out[i] = position
            position += sizes[i]
        }
    }
}

object LayoutCollections {
    @JvmField val ArrangeTop: Arrangement = CollectionUtil.topArrangement
    @JvmField val ArrangeCenter: Arrangement = SpacedArrangement(0f, null)

    @JvmStatic fun listOf(items: Array<Any?>): List<Any?> = items.toList()

    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

object ColumnLayout {
    @JvmStatic fun columnPolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)

    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}

object RowLayout {
    @JvmStatic fun measurePolicy(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowMeasurePolicy(arrangement, alignment)
}

object LayoutUtils {
    @JvmStatic fun boxPolicy(alignment: EmptySpacer, propagateMinConstraints: Boolean): MeasurePolicy =
        BoxMeasurePolicy(alignment.alignment, propagateMinConstraints)
}

object BoxLayout {
    @JvmStatic fun measurePolicy(alignment: EmptySpacer, propagateMinConstraints: Boolean) = BoxMeasurePolicy(alignment.alignment, propagateMinConstraints)

    @JvmStatic fun box(modifier: Modifier2?, composer: Any?, changed: Int) = Box.box(composer as Composer, AnnotatedText.chain(modifier))
}

/** A column measured with the arrangement and alignment, remembered (rememberColumnMeasurePolicy). */
object RememberHelper {
    @JvmStatic fun rememberValue(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnMeasurePolicy(arrangement, alignment)
}

object Layouts {
    @JvmField val Top = VerticalAlignment(Alignment.Top)

    /** Modifier.verticalScroll(state, enabled). */
    @JvmStatic fun scrollVertically(modifier: Modifier2?, scrollState: Any?, enabled: Boolean) = modifier.with("verticalScroll", scrollState, enabled)

    /** rememberScrollState: the scroll position a scrollable column keeps. */
    @JvmStatic fun rememberScroll(composer: Any?): SnapshotState {
        val composerImpl = composer as ComposerImpl
        var held = composerImpl.rememberedValue()
        if (held === ComposerImpl.EMPTY) {
            held = SnapshotState(0)
            composerImpl.updateRememberedValue(held)
        }
        return held as SnapshotState
    }
}

/** A spaced arrangement's alignment of its children, by kind. */
class SpacingAlignment(@JvmField val kind: Byte)

/** Node setting through the composer (Compose's Updater), under the names the tab bars call. */
object ComposerHelpers {
    @JvmStatic fun set(composer: Any?, setter: Any?, value: Any?) = Updater.set(composer as Composer, setter, value)

    @JvmStatic fun commitKeyHash(composer: Any?) = Updater.commit(composer as Composer)
}

object NodeUpdates {
    @JvmStatic fun set(composer: Any?, setter: Any?, value: Any?) = Updater.set(composer as Composer, setter, value)

    @JvmStatic fun commitKeyHash(composer: Any?) = Updater.commit(composer as Composer)
}

object KeyHashHelper {
    /** Sets the key hash on the current node. */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Any?, setter: Any?, target: Any?) = Updater.set(composer as Composer, setter, hash)
}

/** The UI node's companion, which holds its factory. */
class ComposeNodes {
    companion object
}

object ModifierMaterializer {
    @JvmStatic fun materialize(composer: Any?, modifier: Modifier2?): AnnotatedText =
        ModifierUtils.materializeComposed(composer as ComposerHandle, AnnotatedText.chain(modifier))
}

object ModifierHelpers {
    /** The modifier in a layout's scope (its scope adds nothing here). */
    @JvmStatic fun scoped(modifier: Modifier2?, scope: Any?): AnnotatedText = AnnotatedText.chain(modifier)

    /** PaddingValues on the sides the mask leaves out (5: horizontal). */
    @JvmStatic fun padding(mask: Int, padding: Float): PaddingSpec =
        if (mask == 5) PaddingSpec(0f, padding, 0f, padding) else PaddingSpec(padding, padding, padding, padding)
}

object ScreenModifiers {
    @JvmStatic fun decorate(modifier: Modifier2?): AnnotatedText = AnnotatedText.chain(modifier)

    /** The divider's colour: the scheme's outline variant. */
    @JvmStatic fun dividerColor(composer: Any?): Long = ((composer as ComposerImpl).consume(ColorSchemeFactory.LOCAL) as ColorScheme).outlineVariant
}

object ContentModifiers {
    @JvmStatic fun fill(modifier: Modifier2?) = AnnotatedText.chain(modifier).then(SizeModifiers.FILL_MAX_SIZE)
}

object SizeKt {
    @JvmStatic fun size(modifier: Modifier2?, size: Int) = ModifierDefaults.size(modifier, size.toFloat())
}

/** A tween spec: its duration, easing and delay. */
class TweenSpec(@JvmField val durationMillis: Int, @JvmField val easing: Any?)

object TweenSpecs {
    @JvmStatic fun tween(durationMillis: Int, easing: Any?, defaults: Int) = TweenSpec(durationMillis, easing)
}

object AnimatedValues {
    /** animateFloatAsState: nothing draws frames here, so the value is at its target at once. */
    @JvmStatic fun animateFloat(target: Float, spec: Any?, label: String, composer: Any?, changed: Int, defaults: Int): ValueState =
        ValueState().apply { value = target }
}

/** An animated offset in pixels, where the rail's indicator goes; null while no tab is selected. */
class OffsetState(@JvmField val state: SnapshotState)

object ShapeUtils {
    @JvmField val stability: Int = 0

    @JvmStatic fun rememberOffset(target: Float?, composer: Any?): OffsetState {
        val composerImpl = composer as ComposerImpl
        var held = composerImpl.rememberedValue()
        if (held !is OffsetState) {
            held = OffsetState(SnapshotState(target))
            composerImpl.updateRememberedValue(held)
        }
        (held as OffsetState).state.value = target
        return held
    }

    /** A rail's edge indicator: where it points and in which colour, drawn behind the rail. */
    @JvmStatic fun edgeIndicator(modifier: Modifier2?, placement: Any?, color: Long, contentColor: Long, offset: OffsetState, width: Float, changed: Int) =
        modifier.with("edgeIndicator", placement, offset)
}

enum class HorizontalPlacement { Start, End }

/** Clickable's role (Compose's Role) by its value. */
class VaultGridList1(@JvmField val role: Int) {
    fun semanticRole(): SemanticRole? = SemanticRole.entries.getOrNull(role)
}

/** The semantics of a tab or rail section: its label and whether it is selected. */
class SelectedSemantics(private val kind: Byte, @JvmField val label: String, @JvmField val selected: Boolean) : ComposeCallback {
    override fun invoke(writer: Any?): Any? {
        (writer as? SemanticsReceiver)?.let {
            it.a(StorageOps.contentDescription, label)
            it.a(SELECTED, selected)
        }
        return Unit.INSTANCE
    }

    companion object {
        @JvmField val SELECTED = ValueKey("Selected")
    }
}

/** Tells the rail where an item's icon is; here the indicator's target is worked out from its index. */
class IconCallback(private val target: Provider2, private val kind: Byte) : ComposeCallback {
    override fun invoke(coordinates: Any?): Any? = target.invoke()
}

/** The rail indicator's target for the item at [index]: its middle below the inset and the header. */
class IndicatorTarget(private val offset: OffsetState, private val index: Int, private val density: CanvasState, private val topInset: Float, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        offset.state.value = density.toPx((index + 0.5f) * ChatLayoutKt.TabItemSpacing + topInset + 96f).toFloat()
        return Unit.INSTANCE
    }
}

/** Draws the rail's indicator; nothing draws here, so it records the colour it would use. */
class IndicatorDrawer(private val offset: OffsetState, @JvmField val color: Long, private val kind: Byte) : ComposeCallback {
    override fun invoke(drawScope: Any?): Any? = Unit.INSTANCE
}

/** Does nothing. */
class NoOpAction(private val kind: Byte) : Provider2 {
    override fun invoke(): Any? = Unit.INSTANCE
}

/** A tab's click: the tap's feedback, then the tab goes to the callback. */
class TabSelectAction(private val tab: ChatTab, private val selected: ChatTab?, private val controller: ChatController?, private val onTabClick: ComposeCallback, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        controller?.performTap()
        return onTabClick.invoke(tab)
    }
}

/** The scan action: the tap's feedback, then the scan opens. */
class ScanAction(private val controller: ChatController?, private val onScan: Provider2, private val kind: Byte) : Provider2 {
    override fun invoke(): Any? {
        controller?.performTap()
        return onScan.invoke()
    }
}

/** The counter of unread messages over every conversation, where there are any. */
object CounterUi {
    @JvmStatic fun render(composer: Any?, changed: Int) {
        val store = ChatStore.instance ?: return
        val unread = store.getConversations().conversations.value.values.sumOf { it.unreadCount }
        if (unread > 0) node(composer, text = unread.toString())
    }
}

/** Recomposition's changed flags passed on (updateChangedFlags). */
object ChangedFlags {
    @JvmStatic fun update(flags: Int) = flags
}

object FsPaths {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: ProtocolState?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) = Texts.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, align, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** Material's Icon with its content description, under the name the small lambdas call. */
object IconButtons {
    @JvmStatic fun iconButton(icon: Any?, description: String?, modifier: Modifier2?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        IconView.draw(icon, description, modifier, tint, composer, changed, defaults)
}

object PathIcons {
    @JvmStatic fun create(name: String, flags: Int, pathData: String): ColorValue = IconCatalog.registerIcon(name, flags, pathData)
}

object IconSet {
    private val help by lazy { IconCatalog.registerIcon("Help", 12, "M12 2 A10 10 0 1 0 12.01 2 M9.1 9 A3 3 0 0 1 14.9 10 C14.9 12 12 12.5 12 14 M12 17 H12.01") }

    @JvmStatic fun helpIcon(): ColorValue = help

    private val check by lazy { IconCatalog.registerIcon("Check", 12, "M20 6 L9 17 L4 12") }

    @JvmStatic fun checkIcon(): ColorValue = check

    /** The clock of a queued message, built on first use. */
    @JvmField var clock: u02? = null

    @JvmStatic fun help(): ColorValue = help

    @JvmStatic fun fromPath(name: String, flags: Int, pathData: String): ColorValue = IconCatalog.registerIcon(name, flags, pathData)

    /** Icons the settings and the guide build on first use and keep here. */
    @JvmField var sun: ColorValue? = null
    @JvmField var moon: ColorValue? = null
    @JvmField var key: VectorIcon? = null
    @JvmField var shield: VectorIcon? = null
    @JvmField var lock: VectorIcon? = null
}

/** A value to show in a list (a join's part). */
class ListedValue(@JvmField val text: String) {
    override fun toString() = text
}

/** A labelled value (a join's part). */
class Labelled(@JvmField val text: String) {
    override fun toString() = text
}

/** A text held by a value (Compose's AnnotatedString, as its characters are read). */
class TextHolder(@JvmField val text: String)

/** A lifecycle owner (androidx's) under the name the view holders take. */
interface LifecycleOwner : androidx.lifecycle.LifecycleOwner

/** A saved-state registry owner (androidx's) under the name the view holders take. */
interface SavedStateRegistryOwner : androidx.savedstate.SavedStateRegistryOwner

/** The view an AndroidView node hosts (Compose's ViewFactoryHolder), with what the node sets on it. */
class ViewFactoryHolder(context: android.content.Context) : FrameLayout(context) {
    var updateBlock: ContentLambda? = null
    var releaseBlock: ContentLambda? = null
    var modifier: AnnotatedText = AnnotatedText.EMPTY
    var density: CanvasState? = null
    var lifecycleOwner: LifecycleOwner? = null
    var savedStateRegistryOwner: SavedStateRegistryOwner? = null
}

object ViewHolders {
    private val holders = WeakHashMap<ListFactory, ViewFactoryHolder>()

    /** The view the node hosts, made with the app's context on first use. */
    @JvmStatic fun holderOf(node: ListFactory): ViewFactoryHolder =
        holders.getOrPut(node) { ViewFactoryHolder(AppHolder.context ?: error("AndroidContextHolder not installed")) }
}

/** The bottom bar's content: a tab item per tab, then the scan action. */
class BottomBarContent private constructor(private val parts: Array<Any?>) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    constructor(
        slotCount: Int, tabs: ScaleSource, selectedTab: ChatTab, surfaceColor: Long, contentColor: Long, density: CanvasState,
        accentColor: Long, colorScheme: ColorScheme, controller: ChatController?, onScanNetwork: Provider2, onTabClick: ComposeCallback,
    ) : this(arrayOf(tabs, selectedTab, controller, onScanNetwork, onTabClick))

    /** The main screen's bottom bar: the tabs on a compact window, none on a wide one (the rail has them). */
    constructor(wideScreen: Boolean, activeTab: ChatTab, onSelectTab: ContentLambda, chatScope: ChatScope) : this(arrayOf(wideScreen, activeTab, onSelectTab, chatScope))

    override fun invoke(composer: Any?, changed: Any?): Any? {
        if (parts.size == 4) {
            if (parts[0] != true) {
                val onSelectTab = parts[2] as ContentLambda
                ChatLayoutKt.ChatTabContent(parts[1] as ChatTab, ComposeCallback { onSelectTab.invoke(it) }, ScanRequest(parts[3] as ChatScope), null, composer as ComposerBase, 0)
            }
            return Unit.INSTANCE
        }
        val selected = parts[1] as ChatTab
        val controller = parts[2] as ChatController?
        val onTabClick = parts[4] as ComposeCallback
        node(composer, ModifierDefaults.FillMaxWidth, policy = RowMeasurePolicy(null, null)) { c ->
            for (tab in parts[0] as ScaleSource) {
                tab as ChatTab
                ChatLayoutKt.TabItem(
                    tab.title, tab.iconFactory.invoke() as Icon, tab.accent.iconColor(c), tab == selected, NoOpAction(2), SemanticRole.Tab.ordinal,
                    WeightModifier(1f, true), TabSelectAction(tab, selected, controller, onTabClick, 0), c, 0,
                )
            }
            ChatLayoutKt.TabItem(
                "Escanear", NetworkIcons.scan(), AccentPalette.Slate.iconColor(c), false, NoOpAction(2), SemanticRole.Button.ordinal,
                WeightModifier(1f, true), ScanAction(controller, parts[3] as Provider2, 1), c, 0,
            )
        }
        return Unit.INSTANCE
    }
}

/** ChatLayoutKt's composables composed again with the same arguments (their restart blocks). */
class TabItemUpdater(
    private val label: String, private val icon: Icon, private val accentColor: Long, private val selected: Boolean, private val onIconPositioned: Provider2,
    private val role: Int, private val modifier: Modifier2, private val onClick: Provider2, private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatLayoutKt.TabItem(label, icon, accentColor, selected, onIconPositioned, role, modifier, onClick, composer as ComposerBase, changed or 1)
        return Unit.INSTANCE
    }
}

class TabBarUpdater(
    private val tab: ChatTab?, private val onTabClick: ComposeCallback, private val onScan: Provider2, private val modifier: Modifier2?, private val changed: Int, private val kind: Byte,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        if (kind.toInt() == 0) {
            ChatLayoutKt.TabRow(tab, onTabClick, onScan, modifier, composer as ComposerBase, changed or 1)
        } else {
            ChatLayoutKt.ChatTabContent(tab, onTabClick, onScan, modifier, composer as ComposerBase, changed or 1)
        }
        return Unit.INSTANCE
    }
}

class HeaderUpdater(private val changed: Int, private val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatLayoutKt.Header(composer as ComposerBase, changed or 1)
        return Unit.INSTANCE
    }
}

class SectionUpdater(
    private val title: String, private val icon: Icon, private val accent: AccentPalette, private val selected: Boolean,
    private val onIconPositioned: Provider2, private val onClick: Provider2, private val changed: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        ChatLayoutKt.Section(title, icon, accent, selected, onIconPositioned, onClick, composer as ComposerBase, changed or 1)
        return Unit.INSTANCE
    }
}

/** A row with an icon in the accent's colours, a title and a line under it. */
object ej4 {
    @JvmStatic
    fun b(title: String, subtitle: String, icon: ColorValue?, modifier: Modifier2?, accent: AccentPalette, composer: ComposerImpl, changed: Int, defaults: Int) {
        node(composer, modifier, policy = RowMeasurePolicy(null, null)) { c ->
            node(c, ColorConverter.background(null, accent.backgroundColor(c), RoundedShape(12f))) {
                IconView.draw(icon, null, null, accent.iconColor(it), it, 0, 0)
            }
            node(c, policy = ColumnMeasurePolicy(null, null)) {
                node(it, text = title)
                node(it, text = subtitle)
            }
        }
    }
}

/** The scope of a menu box's content (Compose's ExposedDropdownMenuBoxScope). */
open class ScaffoldScope

object ScaffoldDefaults {
    /** The menu's container colour: the scheme's surface container, where none is given. */
    @JvmField val containerColor: Long = ColorFormat.unspecified
}

object ScaffoldKt {
    /** A menu: its container and its content. */
    @JvmStatic
    fun Scaffold(containerColor: Long, modifier: Modifier2?, expanded: Boolean, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        node(composer, ColorConverter.background(modifier, containerColor, null), policy = ColumnMeasurePolicy(null, null)) { slot(content, it) }
    }
}

/** A menu's items: each a clickable row with its label; picking one hands it to the callback. */
class ScaffoldContentBody(
    private val items: List<*>, private val scope: ScaffoldScope, private val modifier: AnnotatedText, private val listState: RangeFactory?,
    private val onClick: ContentLambda, private val enabled: Boolean, private val label: String, private val colors: ColorProvider?, private val textStyle: ColorProvider?,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        node(composer, modifier, text = label)
        for (item in items) {
            node(composer, clickable(Provider2 { onClick.invoke(item) }, enabled = enabled), text = item.toString())
        }
        return Unit.INSTANCE
    }
}
