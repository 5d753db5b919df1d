// The nearby-devices panel's parts (MeshBluetoothScreensKt's): its device rows, the signal
// indicator's steps, its icons, shapes and locals, the blocks that compose its functions again,
// and the byte buffer its UTF-8 read takes.
package unnamed

/** A device row as the mesh bar names it. */
interface SettingsBarState

/** A signal's strength in steps: three bars, two or one. */
enum class StepState { STRONG, MEDIUM, WEAK }

/** A nearby device: its id, name, whether it is linked directly, its hops otherwise, and its signal. */
open class Row(@JvmField val id: String, @JvmField val name: String?, @JvmField val direct: Boolean, @JvmField val hops: Int?, @JvmField val step: StepState) :
    SettingsBarState

/** A device row's slots ([ChatRowContent]) under the mesh bar's name: 0 name, 1 caption, 2 avatar, 3 signal. */
class SettingsBarContent(private val state: SettingsBarState, private val kind: Byte) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = ChatRowContent(state as Row, kind).invoke(composer, changed)
}

/** The mesh bar under the name the list rows call it by. */
object MeshSettingsBarKt {
    @JvmStatic
    fun MeshSettingsBar(row: Row, onClick: Provider2, composer: Composer, changed: Int) =
        MeshBluetoothScreensKt.MeshSettingsBar(row, onClick as? Action0 ?: Action0 { onClick.invoke() }, composer as UiComposer, changed)
}

/** The panel's icons, built on first use. */
object MeshIcons {
    @JvmField var bluetoothOff: VectorIcon? = null
    @JvmField var nearby: VectorIcon? = null
}

/** The panel's shapes: rounded by dp ([k04]), the circle and the rectangle. */
object ShapeFactory {
    @JvmStatic
    fun rounded(radius: Float) = k04.a(radius)

    @JvmField val ROUND = k04.a
}

object BackgroundShapes {
    @JvmField val DEFAULT: ta4 = ShapeConstants.Rectangle
}

/** The colour scheme, type scale and shapes in effect, as the panel reads them. */
object ColorSchemeLocal {
    @JvmField val LOCAL: LocalKey = ColorSchemeFactory.LOCAL
}

object TypographyLocal {
    @JvmField val LOCAL: LocalKey = TypographyHolder.local
}

object ShapesLocal {
    @JvmField val LOCAL: LocalKey = TypographyHolder.shapes
}

/** The bar under the panel's list: the mesh is on; its button turns it off. */
class MeshBarContent(private val onClick: Action0, kind: Byte) : ScreenBody() {
    override fun compose(composer: Composer) {
        node(composer, PaddingModifiers.padding(null, 12f, 8f), policy = RowMeasurePolicy(null, null)) {
            sc7.c(onClick, null, true, null, null, null, ToggleButtonContent.OFF, it, 0, 0)
        }
    }
}

/** A signal bar [height] dp tall. */
class DotContent(private val height: Float) : ScreenBody() {
    override fun compose(composer: Composer) = Spacers.spacer(composer, ModifierDefaults.dimensions(null, 4f, height))
}

/** The device list's items: a row for each device, keyed by its id ([ItemListContent]). */
class DeviceListContent(private val devices: List<*>, private val onDeviceClick: Action1?, kind: Byte) : Action1 {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListContent).items(devices.size, ContentLambda { (devices[it as Int] as Row).id }, ItemListContent(devices, onDeviceClick, 1))
        return kotlin.Unit
    }
}

/** Compose DividerSpacer again; kind 1. */
class ComposableRestart(private val onClick: Action0, private val changed: Int, kind: Byte) : Recompose() {
    override fun run(composer: Composer) = MeshBluetoothScreensKt.DividerSpacer(onClick, composer as UiComposer, Bits.encode(changed or 1))
}

/** Composes MeshSettingsBar again. */
class ComposableRestartPair(kind: Byte, private val changed: Int, private val state: SettingsBarState, private val onClick: Action0) : Recompose() {
    override fun run(composer: Composer) = MeshBluetoothScreensKt.MeshSettingsBar(state, onClick, composer as UiComposer, Bits.encode(changed or 1))
}

/** Composes StepIndicator again. */
class IndicatorRestart(private val state: StepState, private val changed: Int, kind: Byte) : Recompose() {
    override fun run(composer: Composer) = MeshBluetoothScreensKt.StepIndicator(state, composer as UiComposer, Bits.encode(changed or 1))
}

/** Composes BluetoothStatePanel again, from whichever of its three exits (kind) set it. */
class PanelRestart(
    private val devices: List<*>, private val scanning: Boolean, private val meshEnabled: Boolean, private val bluetoothEnabled: Boolean,
    private val onToggleMesh: Action0, private val modifier: UiModifier?, private val contentPadding: PaddingInsets?, private val onDeviceClick: Action1?,
    private val changed: Int, kind: Byte,
) : Recompose() {
    override fun run(composer: Composer) = MeshBluetoothScreensKt.BluetoothStatePanel(
        devices, scanning, meshEnabled, bluetoothEnabled, onToggleMesh, modifier, contentPadding, onDeviceClick, composer as UiComposer,
        Bits.encode(changed or 1),
    )
}

/** kotlinx-io's Buffer: a chain of segments, [head] first. */
class SegmentBuffer {
    @JvmField var head: BufferSegment? = null

    /** Drops [byteCount] bytes from the front. */
    fun skip(byteCount: Long) {
        var left = byteCount
        while (left > 0) {
            val segment = head ?: throw java.io.EOFException()
            val step = minOf(left, segment.remaining().toLong()).toInt()
            segment.pos += step
            left -= step
            if (segment.remaining() == 0) head = segment.next
        }
    }
}

/** A segment of a [SegmentBuffer]: its bytes [pos] until [limit], then the next segment. */
class BufferSegment(@JvmField val data: ByteArray, @JvmField var pos: Int, @JvmField val limit: Int) {
    @JvmField var next: BufferSegment? = null

    fun remaining() = limit - pos
}

object BufferReads {
    /** The next [count] bytes, taken from the buffer. */
    @JvmStatic
    fun readBytes(buffer: SegmentBuffer, count: Int): ByteArray {
        val bytes = ByteArray(count)
        var done = 0
        while (done < count) {
            val segment = buffer.head ?: throw java.io.EOFException()
            val step = minOf(count - done, segment.remaining())
            System.arraycopy(segment.data, segment.pos, bytes, done, step)
            buffer.skip(step.toLong())
            done += step
        }
        return bytes
    }
}

object Utf8Codec {
    @JvmStatic
    fun decode(start: Int, end: Int, bytes: ByteArray) = String(bytes, start, end - start, Charsets.UTF_8)
}
