package unnamed

import android.graphics.BitmapFactory
import com.dorlaza.meshchat.R
import java.util.WeakHashMap

/*
 * The foundation and Material composables the main screen calls (plain stand-ins on the composer,
 * as the other names of one call each): texts, icons, images, spacers, boxes, rows and columns,
 * surfaces, the scaffold and dialogs emit nodes with their texts, modifiers and handlers.
 */

/** Emits a node with the modifier, measure policy and text; [content] composes its children. */
internal fun node(composer: Any?, modifier: Modifier2? = null, text: String? = null, policy: Any? = null, content: ((ComposerImpl) -> kotlin.Unit)? = null): ListFactory =
    LayoutNodes.emit(
        composer as Composer, AnnotatedText.chain(modifier), policy, text,
        content?.let { body -> { c: Any?, _: Any? -> body(c as ComposerImpl); Unit.INSTANCE } },
    )

/** Composes a slot (a composable lambda of no parameters) if there is one. */
@Suppress("UNCHECKED_CAST")
internal fun slot(content: Any?, composer: Any?) {
    (content as? kotlin.jvm.functions.Function2<Any?, Any?, Any?>)?.invoke(composer, 0)
}

/** A click handler in a chain, as buttons and clickable rows hold it. */
internal fun clickable(onClick: Provider2, role: SemanticRole? = SemanticRole.Button, enabled: Boolean = true): AnnotatedText =
    AnnotatedText.of(ClickableNodeBase(null, null, false, enabled, null, role, onClick))

/** A button: its click handler in the node's chain and its content as children. */
internal fun button(composer: Any?, onClick: Provider2, modifier: Modifier2? = null, content: (ComposerImpl) -> kotlin.Unit) {
    node(composer, AnnotatedText.chain(modifier).then(clickable(onClick)), content = content)
}

/** A dialog: its dismiss request in the node's chain and its parts as children. */
internal fun dialog(composer: Any?, onDismiss: Provider2?, content: (ComposerImpl) -> kotlin.Unit) {
    val chain = if (onDismiss != null) DismissRequestElement(onDismiss) else AnnotatedText.EMPTY
    node(composer, chain, policy = BoxMeasurePolicy.DEFAULT, content = content)
}

/** Material's Text under the names the screens call it. */
object Texts {
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier2?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long,
        align: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?,
        composer: Any?, changed: Int, changed1: Int, defaults: Int,
    ) {
        node(composer, modifier, text ?: "")
    }
}

object Spacers {
    @JvmStatic
    fun spacer(composer: Any?, modifier: Modifier2?) {
        node(composer, modifier)
    }

    @JvmStatic fun size(modifier: Modifier2?, size: Float) = ModifierDefaults.size(modifier, size)

    /** Modifier.fillMaxSize() and fillMaxWidth(). */
    @JvmField val fillAll = FillModifier(0, 1f)
    @JvmField val fillWidth = FillModifier(1, 1f)

    @JvmStatic fun height(modifier: Modifier2?, height: Float) = ModifierDefaults.height(modifier, height)
}

/** An image vector ([ColorValue]) as the tab bars name it. */
interface Icon

/** The tabs' icons by kind (chats, peers, settings), built by the icon catalog once each. */
class IconPaths(private val kind: Byte) : Provider2 {
    override fun invoke(): Any = cache.getOrPut(kind) {
        when (kind.toInt()) {
            0 -> IconCatalog.registerIcon("Chat", 12, "M4 4 H20 V16 H8 L4 20 Z")
            1 -> IconCatalog.registerIcon("Radar", 12, "M12 10 a2 2 0 1 0 0.01 0 M6 6 A8 8 0 0 0 6 18 M18 6 A8 8 0 0 1 18 18")
            else -> IconCatalog.registerIcon("Settings", 12, "M12 8 a4 4 0 1 0 0.01 0 M12 2 V5 M12 19 V22 M2 12 H5 M19 12 H22")
        }
    }

    companion object {
        private val cache = HashMap<Byte, Any>()
    }
}

/** The icons shown for a selected tab; nothing draws them, so an icon stands for its variant. */
object IconVariants {
    @JvmField val cache = LinkedHashMap<Any, Any>()

    @JvmStatic
    fun filled(icon: Icon, filled: Boolean): Icon = cache.getOrPut(icon) { icon } as Icon
}

/** Material's Icon: a node that shows the icon; a content description is its text. */
object IconView {
    @JvmStatic
    fun draw(icon: Any?, description: String?, modifier: Modifier2?, tint: Long, composer: Any?, changed: Int, defaults: Int) {
        node(composer, AnnotatedText.chain(modifier).then(AnnotatedText.of(IconElement(icon, tint))), description)
    }

    @JvmStatic
    fun show(icon: Any?, description: String?, modifier: Modifier2?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        draw(icon, description, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun icon(icon: Any?, description: String?, modifier: Modifier2?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        draw(icon, description, modifier, tint, composer, changed, defaults)
}

/** The icon a node shows and its tint, kept in the node's chain. */
class IconElement(@JvmField val icon: Any?, @JvmField val tint: Long) : ModifierNode()

/** A compose resource: its key and the files that hold it. */
class ResourceEntry(@JvmField val key: String, @JvmField val paths: Set<ResourcePath>)

class ResourcePath(@JvmField val path: String)

/** A resource as an image (the logo): the Android drawable that stands for it. */
class ImageResource(@JvmField val entry: ResourceEntry, @JvmField val drawable: Int)

/** The app's logo resource, made once. */
object AppResources {
    @JvmField val logo: LazyValue = LazyValue {
        ImageResource(ResourceEntry("drawable:logo", setOf(ResourcePath("composeResources/neomambimeshchat.composeapp.generated.resources/drawable/logo.webp"))), R.drawable.logo)
    }
}

/** An image to draw: the bitmap decoded from the resource's drawable. */
class ResourcePainter(@JvmField val resource: ImageResource) {
    @JvmField val bitmap: android.graphics.Bitmap? = AppHolder.context?.let { BitmapFactory.decodeResource(it.resources, resource.drawable) }
}

/** painterResource under the names the screens call it. */
object Painters {
    @JvmStatic
    fun painter(resource: Any?, composer: Any?): ResourcePainter {
        val composerImpl = composer as ComposerImpl
        val image = resource as? ImageResource ?: AppResources.logo.value as ImageResource
        val held = composerImpl.rememberedValue()
        if (held is ResourcePainter && held.resource == image) return held
        return ResourcePainter(image).also { composerImpl.updateRememberedValue(it) }
    }
}

object ResourceLoader {
    @JvmStatic
    fun load(entry: ResourceEntry?, composer: Any?): ResourcePainter =
        Painters.painter((AppResources.logo.value as ImageResource).takeIf { it.entry.key == entry?.key }, composer)
}

object PainterSource {
    @JvmField val `$stable`: Int = 0
}

/** The image a node shows, kept in the node's chain. */
class ImageElement(@JvmField val painter: Any?) : ModifierNode()

/** Foundation's Image: a node with the painter in its chain; its content description is its text. */
object Images {
    @JvmStatic
    fun image(painter: Any?, description: String?, modifier: Modifier2?, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?, composer: Any?, changed: Int, defaults: Int) {
        node(composer, AnnotatedText.chain(modifier).then(AnnotatedText.of(ImageElement(painter))), description)
    }
}

object TitleText {
    @JvmStatic
    fun show(painter: Any?, description: String?, modifier: Modifier2?, alignment: Any?, contentScale: Any?, alpha: Float, colorFilter: Any?, composer: Any?, changed: Int, defaults: Int) =
        Images.image(painter, description, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, defaults)
}

/** A size, clip or position modifier; nothing measures, so each is a marker in the chain. */
class LayoutModifier(@JvmField val kind: String, @JvmField val values: List<Any?>) : AnnotatedText() {
    override fun toString() = "$kind$values"
}

internal fun Modifier2?.with(kind: String, vararg values: Any?): AnnotatedText = AnnotatedText.chain(this).then(LayoutModifier(kind, values.toList()))

object ModifierDefaults {
    @JvmField val FillMaxHeight = FillModifier(2, 1f)
    @JvmField val FillMaxWidth = nd1(1, 1f)

    @JvmStatic fun width(modifier: Modifier2?, width: Float) = modifier.with("width", width)

    @JvmStatic fun height(modifier: Modifier2?, height: Float) = modifier.with("height", height)

    @JvmStatic fun size(modifier: Modifier2?, size: Float) = modifier.with("size", size)

    @JvmStatic fun dimensions(modifier: Modifier2?, width: Float, height: Float) = modifier.with("size", width, height)

    @JvmStatic fun widthIn(modifier: Modifier2?, min: Float, max: Float) = modifier.with("widthIn", min, max)
}

object ClipModifiers {
    @JvmStatic fun clip(modifier: Modifier2?, shape: Any?) = modifier.with("clip", shape)
}

object PaddingModifiers {
    @JvmStatic fun padding(modifier: Modifier2?, start: Float, top: Float, end: Float, bottom: Float, defaults: Int) =
        modifier.with("padding", start, top, end, bottom)

    @JvmStatic fun symmetricPadding(modifier: Modifier2?, horizontal: Float, vertical: Float, defaults: Int) =
        modifier.with("padding", horizontal, vertical)

    @JvmStatic fun padding(modifier: Modifier2?, all: Float) = modifier.with("padding", all)

    @JvmStatic fun padding(modifier: Modifier2?, horizontal: Float, vertical: Float) = symmetricPadding(modifier, horizontal, vertical, 0)

    /** padding(horizontal, vertical); mask bits 0 and 1 leave that side at 0. */
    @JvmStatic fun paddingWithDefaults(modifier: Modifier2?, horizontal: Float, vertical: Float, mask: Int) =
        padding(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic fun paddingValues(modifier: Modifier2?, values: Any?): AnnotatedText {
        val insets = values as PaddingInsets? ?: return AnnotatedText.chain(modifier)
        return padding(modifier, insets.start, insets.top, insets.end, insets.bottom, 0)
    }

    @JvmStatic fun paddingSymmetric(modifier: Modifier2?, horizontal: Float, vertical: Float, defaults: Int) =
        symmetricPadding(modifier, horizontal, vertical, defaults)
}

object Paddings {
    @JvmStatic fun padding(modifier: Modifier2?, horizontal: Float, vertical: Float) = modifier.with("padding", horizontal, vertical)
}

object PositionModifiers {
    /** onGloballyPositioned: the callback runs when the node is placed; nothing places nodes here. */
    @JvmStatic fun onPositioned(modifier: Modifier2?, callback: ComposeCallback) = modifier.with("onPositioned", callback)
}

object DrawModifiers {
    @JvmStatic fun drawBehind(modifier: Modifier2?, draw: ComposeCallback) = modifier.with("drawBehind", draw)
}

object InsetsPadding {
    @JvmStatic fun systemBarsPadding(modifier: Modifier2?) = modifier.with("systemBarsPadding")
}

object Backgrounds {
    @JvmStatic fun background(modifier: Modifier2?, color: Long, shape: Any?): AnnotatedText = ColorConverter.background(modifier, color, shape as ta4?)
}

/** The window's insets in pixels; under the host none are taken. */
class Insets(@JvmField val left: Int, @JvmField val topPx: Int, @JvmField val right: Int, @JvmField val bottom: Int) {
    fun top(density: Any?): Int = topPx
}

/** The window insets in effect: the system bars and the status bar's top. */
class WindowInsetsHolder(@JvmField val systemBars: Insets, @JvmField val topInsets: Insets) {
    companion object {
        @JvmField val cache = WeakHashMap<Any, WindowInsetsHolder>()

        @JvmStatic
        fun current(composer: Any?): WindowInsetsHolder =
            cache.getOrPut(AppHolder.context ?: this) { Insets(0, 0, 0, 0).let { WindowInsetsHolder(it, it) } }
    }
}

object InsetsProvider {
    @JvmStatic fun current(composer: Any?) = WindowInsetsHolder.current(composer)
}

object LocalDensity {
    @JvmStatic fun current(composer: Any?) = WindowInsetsHolder.current(composer)
}

/** The content's insets in a scaffold: the system bars on the given sides. */
class InsetsSlice(@JvmField val insets: Insets, @JvmField val sides: Int)

/** Material's Card and Surface: a node with the shape and colour, its content as children. */
object CardSurface {
    @JvmStatic
    fun show(modifier: Modifier2?, shape: Any?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float, border: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        node(composer, ColorConverter.background(modifier, color, shape as ta4?), policy = BoxMeasurePolicy.DEFAULT) { slot(content, it) }
    }
}

object ShadowedSurfaceKt {
    @JvmStatic
    fun surface(modifier: Modifier2?, shape: Any?, enabled: Boolean, content: Any?, composer: Any?, changed: Int, defaults: Int) {
        node(composer, modifier, policy = BoxMeasurePolicy.DEFAULT) { slot(content, it) }
    }
}

/** Material's Scaffold: the top bar, the content given its padding, the bottom bar and the snackbar host. */
object ScaffoldLayout {
    @JvmStatic
    fun show(
        modifier: Modifier2?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentInsets: Any?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) {
        node(composer, ColorConverter.background(modifier, containerColor, null)) { c ->
            slot(topBar, c)
            @Suppress("UNCHECKED_CAST")
            // The content's scope: its padding, which the bars leave it (none here, as nothing measures).
            (content as? kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>)?.invoke(LayoutScope(), c, 0)
            slot(bottomBar, c)
            slot(snackbarHost, c)
        }
    }
}
