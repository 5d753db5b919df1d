// The conversation screen's calls under their obfuscated names, each handing on to the stand-in it
// names (ScreenRuntime.kt) or to the served library that does the work: Kotlin's text, ranges and
// reflection, kotlinx-datetime, the activity-result registry.
package unnamed


import kotlin.reflect.KClass
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.offsetAt
import java.util.UUID

/** Kotlin's startsWith. */
object kj4 {
    @JvmStatic
    fun r(text: String, prefix: String, ignoreCase: Boolean) = StringUtilsKt.startsWith(text, prefix, ignoreCase)
}

/** String concatenation helpers, and the layout's key-hash step ([ComposerHashes]). */
object x10 {
    @JvmStatic
    fun v(keyHash: Int, composer: Composer, setter: Any?, applier: Composer) = ComposerHashes.setCompositeKey(keyHash, composer, setter, applier)

    @JvmStatic
    fun l(start: String, value: Int, end: String) = start + value + end

    @JvmStatic
    fun o(a: String, b: String, c: String, d: String, e: String) = a + b + c + d + e

    @JvmStatic
    fun r(builder: StringBuilder, separator: String, tail: String) = ComposerHashes.appendToString(builder, separator, tail)
}

/** Kotlin's failure of an exhaustive when. */
object vd4 {
    @JvmStatic
    fun b(): Nothing = WhenErrors.noBranchMatched()
}

/** Compose's materialize of a modifier ([ModifierUtils.materialize]). */
object ew5 {
    @JvmStatic
    fun c(composer: Composer, modifier: Any?): AnnotatedText = ModifierUtils.materialize(composer as ComposerHandle, chainOf(modifier))
}

/** Foundation's size modifiers: a is fillMaxWidth. */
object sd4 {
    @JvmField val a: nd1 = ModifierDefaults.FillMaxWidth

    @JvmStatic
    fun f(modifier: Any?, size: Float) = SizeModifiers.size(modifier, size)

    @JvmStatic
    fun l(modifier: Any?, min: Float, max: Float, mask: Int) = SizeModifiers.widthIn(modifier, min, max, mask)
}

/** Foundation's padding modifiers. */
object ym6 {
    /** padding(start, top, end, bottom); mask bits 0 to 3 leave that side at 0. */
    @JvmStatic
    fun m(modifier: Any?, start: Float, top: Float, end: Float, bottom: Float, mask: Int) = PaddingModifiers.padding(
        modifier as Modifier2?, if (mask and 1 != 0) 0f else start, if (mask and 2 != 0) 0f else top, if (mask and 4 != 0) 0f else end,
        if (mask and 8 != 0) 0f else bottom, 0,
    )

    @JvmStatic
    fun j(modifier: Any?, horizontal: Float, vertical: Float) = PaddingModifiers.padding(modifier as Modifier2?, horizontal, vertical)
}

/** Material's Surface. */
object kl4 {
    @JvmStatic
    fun a(modifier: Any?, shape: Any?, color: Long, contentColor: Long, tonal: Float, shadow: Float, border: Any?, content: Any?,
          composer: Any?, changed: Int, mask: Int) = CardSurface.show(modifier as Modifier2?, shape, color, contentColor, tonal, shadow, border, content, composer, changed, mask)
}

/** Rounded shapes: a (the field) rounds a control of up to 100 dp into a circle, a(dp) rounds every corner by dp. */
object k04 {
    @JvmStatic
    fun a(radius: Float) = x21(radius).let { j04(it, it, it, it) }

    @JvmField val a: j04 = a(50f)
}

/** The alignments ([Alignments]): r end, p start, m centred vertically, l top, f centre. */
object hx2 {
    @JvmField val r: vt = Alignments.END
    @JvmField val p: vt = Alignments.START
    @JvmField val m: wt = Alignments.CENTER_VERTICALLY
    @JvmField val l: wt = Alignments.TOP
    @JvmField val f = Alignments.CENTER
}

/** The arrangements ([Arrangements]): a start, b end, c top; and Kotlin's collectionSizeOrDefault. */
object jd0 {
    @JvmField val a: Arrangement = Arrangements.HORIZONTAL_START
    @JvmField val b: Arrangement = Arrangements.END
    @JvmField val c: Arrangement = Arrangements.TOP

    @JvmStatic
    fun g(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

/** A spaced arrangement: the gap in dp and the alignment it holds. */
data class ii(@JvmField val spacing: Float, @JvmField val alignment: Any?)

/** The column, row and box measure policies. */
object he0 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed)
}

object n04 {
    @JvmStatic
    fun a(arrangement: Any?, alignment: Any?, composer: Any?, changed: Int) = RowPolicies.rowPolicy(arrangement, alignment, composer, changed)
}

object hw {
    @JvmStatic
    fun c(alignment: Any?, propagateMinConstraints: Boolean) = BoxPolicies.boxPolicy(alignment, propagateMinConstraints)
}

/** Compose's Color(argb) and the background modifier. */
object db5 {
    @JvmStatic
    fun c(argb: Long) = ColorConverter.fromArgb(argb)

    @JvmStatic
    fun f(modifier: Any?, color: Long, shape: Any?) = Backgrounds.background(modifier as Modifier2?, color, shape)
}

/** The divider colour of the scheme in effect (its outline variant). */
object cb0 {
    @JvmStatic
    fun d(composer: Any?) = ((composer as ComposerImpl).consume(ColorSchemeFactory.LOCAL) as ColorScheme).outlineVariant
}

/** Material's IconButton (a clickable node holding its content); a is the rectangle shape. */
object cq6 {
    @JvmField val a: ta4 = ShapeConstants.Rectangle

    @JvmStatic
    fun a(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interactionSource: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        Buttons.clickableBox(composer, modifier, mask and 4 != 0 || enabled, onClick, content, false)
}

/** Material's TextButton. */
object sc7 {
    @JvmStatic
    fun c(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, contentPadding: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        Buttons.clickableBox(composer, modifier, mask and 4 != 0 || enabled, onClick, content, true)
}

/** Composable lambdas and the clickable modifier. */
object jv5 {
    @JvmStatic
    fun h(key: Int, block: Any?, composer: Any?) = ComposableLambda.remember(key, block, composer) as tg0

    @JvmStatic
    fun d(modifier: Any?, enabled: Boolean, onClickLabel: String?, onClick: Any?, mask: Int) = LambdaFactory.clickable(modifier, enabled, onClickLabel, onClick, mask)
}

/** Material's Text. */
object jr4 {
    @JvmStatic
    fun c(text: String, modifier: Any?, color: Long, fontSize: Long, fontWeight: Any?, fontFamily: Any?, letterSpacing: Long, textAlign: Any?,
          lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: Any?, changed: Int,
          changed1: Int, defaults: Int) = StepRunner.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
}

/** Material's Icon. */
object ty1 {
    @JvmStatic
    fun a(icon: Any?, contentDescription: String?, modifier: Any?, tint: Long, composer: Any?, changed: Int, defaults: Int) =
        IconView.draw(icon, contentDescription, modifier as Modifier2?, tint, composer, changed, defaults)
}

/** Material's Scaffold ([ScaffoldLayout.show]). */
object gu5 {
    @JvmStatic
    fun a(modifier: Any?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, fab: Any?, fabPosition: Int, containerColor: Long, contentColor: Long,
          insets: Any?, content: Any?, composer: Any?, changed: Int, mask: Int) =
        ScaffoldLayout.show(modifier as Modifier2?, topBar, bottomBar, snackbarHost, fab, fabPosition, containerColor, contentColor, insets, content, composer, changed, mask)
}

/** The colour scheme, type scale and focus locals. */
object yd0 {
    @JvmField val a: u51 = ColorSchemeFactory.LOCAL as u51
}

object gz4 {
    @JvmField val a: u51 = TypographyHolder.local
}

object sj0 {
    private val focus = FocusOwner()

    /** The focus manager (Compose's LocalFocusManager). */
    @JvmField val i: u51 = LocalKey({ focus }, 0)
}

/** rememberLazyListState. */
object hh2 {
    @JvmStatic
    fun a(composer: Any?) = Effects.remember(composer) { fh2() } as fh2
}

/** rememberCoroutineScope and LaunchedEffect. */
object zc6 {
    @JvmStatic
    fun h(composer: Any?) = Effects.remember(composer) { RememberedScope() }

    @JvmStatic
    fun d(composer: Any?, block: bm1, key: Any?) = EffectRunner.run(composer, effect(block), key)

    @JvmStatic
    fun e(key1: Any?, key2: Any?, block: bm1, composer: Any?) = EffectRunner.run(composer, effect(block), listOf(key1, key2))

    @Suppress("UNCHECKED_CAST")
    private fun effect(block: bm1) = block as kotlin.jvm.functions.Function2<Any?, Any?, Any?>
}

/** mutableStateOf and rememberUpdatedState. */
object ja6 {
    @JvmStatic
    fun c(value: Any?): Any = StateFactory.create(value)

    @JvmStatic
    fun e(value: Any?, composer: Any?): o13 = Effects.updatedState(value, composer)
}

/** rememberSaveable: the value the initializer gives, remembered (nothing outlives the process here). */
object cf0 {
    @JvmStatic
    fun m(inputs: Array<Any?>, init: Any?, composer: Any?) = Effects.remember(composer) { (init as Provider2).invoke() }
}

/** rememberLauncherForActivityResult: registered with the activity's result registry while composed. */
object b87 {
    @JvmStatic
    fun a(contract: a4, onResult: nl1, composer: Any?, changed: Int): mp2 {
        val callback = Effects.updatedState(onResult, composer)
        val activity = (composer as ComposerImpl).consume(CompositionLocals.localContext) as ComponentActivity
        return (Effects.remember(composer) { RegisteredLauncher(activity.resultRegistry, contract, callback) } as RegisteredLauncher).launcher
    }
}

/** A launcher a composition registered, unregistered when it leaves. */
class RegisteredLauncher(private val registry: ResultRegistry, contract: ContractHolder, callback: SnapshotState) : RememberObserver {
    private val key = UUID.randomUUID().toString()

    @JvmField val launcher: ResultLauncher = registry.register(key, contract, ResultCallback(callback, 2))

    override fun onRemembered() {}

    override fun onForgotten() = registry.unregister(key)
}

/** kotlinx-datetime's Instant, time zones and date-times. */
class s42(@JvmField val instant: Instant) {
    companion object {
        @JvmField val c = s42(Instant.fromEpochMilliseconds(0))
    }
}

object wr6 {
    @JvmStatic
    fun a(epochMillis: Long) = s42(Instant.fromEpochMilliseconds(epochMillis))
}

object oi6 {
    @JvmStatic
    fun a() = TimeZone.currentSystemDefault()
}

/** The system zone's offset from UTC, in seconds, when the class loads. */
object vt4 {
    @JvmField val b: Int = TimeZone.currentSystemDefault().offsetAt(kotlinx.datetime.Clock.System.now()).totalSeconds
}

/** A date-time (java.time's, in [a]). */
class DateTimeValue(@JvmField val a: java.time.LocalDateTime)

object si6 {
    @JvmStatic
    fun d(instant: s42, zone: TimeZone) = DateTimeValue(instant.instant.toLocalDateTime(zone).toJavaLocalDateTime())

    /** The composition's current key hash; the conversation screen drops it. */
    @JvmStatic
    fun a(composer: Any?, changed: Int) = (composer as ComposerImpl).compositeKey
}

/** A date as kotlinx-datetime writes it (ISO 8601). */
class em2(private val date: java.time.LocalDate) {
    override fun toString() = date.toKotlinLocalDate().toString()
}

/** Kotlin's padStart with zeros, and an index out of bounds. */
object dj4 {
    @JvmStatic
    fun K(length: Int, text: String) = TextUtils2.padStart(length, text)
}

object kx {
    @JvmStatic
    fun j(index: String): Nothing = throw IndexOutOfBoundsException(index)
}

/** Kotlin's `until` range and its iterator ([h52.c] tells whether a value is left). */
object ge7 {
    @JvmStatic
    fun i(start: Int, endExclusive: Int) = g52(start, endExclusive)
}

class g52(private val start: Int, private val endExclusive: Int) : Iterable<Int> {
    override fun iterator() = h52(start, endExclusive)
}

class h52(private var next: Int, private val endExclusive: Int) : IntIterator() {
    @JvmField var c = next < endExclusive

    override fun hasNext() = c

    override fun nextInt(): Int {
        val value = next++
        c = next < endExclusive
        return value
    }
}

/** Kotlin's SpreadBuilder: [a] holds the values, a(array) adds an array's values. */
class bs3(size: Int) {
    @JvmField val a = ArrayList<Any?>(size)

    fun a(values: Any?) {
        a.addAll((values as Array<*>).asList())
    }
}


/** A segment of bytes: [a] holds them from offset [b], b() is how many there are. */
class k54(@JvmField val a: ByteArray, @JvmField val b: Int, private val size: Int) {
    fun b() = size
}

