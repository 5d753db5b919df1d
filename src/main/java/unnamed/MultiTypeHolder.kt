/*
 * Holds one untyped value and a byte kind tag, and implements many unrelated interfaces by casting
 * that value to whatever each method needs. The constructor used decides the value and tag, so
 * callers must only call methods that match the value they built with; any other call fails its
 * cast with ClassCastException. The kind-only constructor builds a default value per tag through
 * the companion, and only get() reads the tag after construction. The companion also wraps camera
 * frames into sized image proxies.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.util.Size
import android.util.SparseIntArray
import android.view.Surface
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.IOException
import java.io.StringWriter
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicInteger

open class MultiTypeHolder(var value: Any?, val kind: Byte) :
    ListenerTarget, AnalyticsEventReceiver, ValueProvider, ActivityResultHandler, IndexedAnimations, ImageReaderSource,
    CameraDeviceSource, ShapeRenderer, OnCompleteListener<Any?>, ResourceHandle, EventSink {

    /**
     * Delegates to initialValue, so the stored value is chosen entirely by the tag.
     */
    constructor(kind: Byte) : this(initialValue(kind), kind)

    companion object {
        @Volatile
        var instance: MultiTypeHolder? = null

        val lock = Any()

        @JvmStatic
        fun toImageProxy(frame: ImageFrame?): SizedImageFrame? {
            // A null frame passes through as null. Otherwise the frame is wrapped with a Size
            // taken from its own width and height, and with metadata that has an empty tag bundle
            // and the frame's timestamp.
            if (frame == null) return null
            return SizedImageFrame(
                frame,
                Size(frame.width, frame.height),
                FrameInfoHolder(FrameMetadata(null, TagBundle.empty, frame.frameInfo().timestamp()))
            )
        }

        val defaultFactory: TaggedInfoFactory = TaggedInfoFactory(1)

        // The initial value depends on the kind tag.
        private fun initialValue(kind: Byte): Any? = when (kind) {
            // Kind 1 lists the shared factory first and the discovered factory second in its
            // sources.
            1.toByte() -> CompositeInfoSource().apply {
                sources = arrayOf<MessageInfoSource>(TaggedInfoFactory.shared, discoverFactory())
            }
            4.toByte() -> AtomicInteger(0)
            9.toByte() -> TaggedDecoder(GaloisFields.codewordField, 27)
            // Kind 11 stores whatever the quirk registry returns for this quirk class, which may
            // be null.
            11.toByte() -> DeviceQuirkRegistry.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            12.toByte() -> ResultRegistry()
            17.toByte() -> ManagedValues().apply {
                // A detached store is left as is. If the store was already entered, the report is
                // raised before install runs again, and entered is set to true after every
                // install.
                if (!detached) {
                    if (entered) ComposeErrors.report("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    install()
                    entered = true
                }
            }
            20.toByte() -> TaggedTransformer(19)
            28.toByte() -> SparseIntArray()
            else -> HashSet<Any>()
        }

        // Loads the class by name and calls its static getInstance. Any Exception, such as a
        // missing class or method or a failed cast, falls back to defaultFactory.
        private fun discoverFactory(): MessageInfoSource = try {
            val clazz = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
            clazz.getDeclaredMethod("getInstance").invoke(null) as MessageInfoSource
        } catch (e: Exception) {
            defaultFactory
        }
    }

    /**
     * The flag is ignored and the value starts null.
     */
    constructor(b: Byte, z: Boolean) : this(null, b)

    /**
     * Kind 19 holds a zero-filled int array of length i.
     */
    constructor(i: Int) : this(IntArrayWrapper.of(IntArray(i)), 19)

    /**
     * The owner is ignored; only the visitor is kept, with kind 29.
     */
    constructor(owner: ListenerOwner, v: Visitor) : this(v, 29)

    constructor(x: Float, y: Float) : this(FloatSpring(x, y), 25)

    /**
     * On API 28 and newer the device is wrapped directly. Older versions also get a Telemetry
     * built from the handler.
     */
    constructor(device: CameraDevice, handler: Handler) : this(
        if (Build.VERSION.SDK_INT >= 28) ModernCameraDevice(device, null) else LegacyCameraDevice(device, Telemetry(handler, 8.toByte())),
        6
    )

    constructor(text: CharSequence, bs: ParserConfig) : this(text, 3)

    constructor(config: KeysetConfig) : this(null, 2) {
        // The value starts null with kind 2 and is replaced by the config's manager at the end. A
        // missing keyset name is reported and then throws NullPointerException, and a null context
        // fails at the !! below.
        val context = config.context as Context?
        val keysetName = config.keysetName as String?
        val prefName = config.prefFileName as String?
        if (keysetName == null) {
            Preconditions4.reportNull("keysetName cannot be null")
            throw NullPointerException()
        }
        val appContext = context!!.applicationContext
        if (prefName == null) {
            // A null preference file name selects the default shared preferences. Otherwise the
            // named file is opened in private mode (0).
            PreferenceManager.getDefaultSharedPreferences(appContext).edit()
        } else {
            appContext.getSharedPreferences(prefName, 0).edit()
        }
        value = config.manager as KeysetManagerRef
    }

    override fun close() {
        (value as WrappedImageReader).close()
    }

    @JvmName("collectWithContinuation")
    suspend fun collect(r: ObserverWrapper) {
        (value as SharedStream).collect(r)
    }

    /**
     * Kind 13 builds client info from the held instance. Every other kind expects a ValueProvider
     * whose result is a SourceValue, which it wraps.
     */
    override fun get(): Any {
        return when (kind) {
            13.toByte() -> {
                val holder = value as InstanceHolder
                ClientInfoFactory.createClientInfo(holder.instance as ClientContext)
            }
            else -> SourceValueWrapper(((value as ValueProvider).get() as SourceValue))
        }
    }

    /**
     * The index is ignored, so every index returns the same spring.
     */
    override fun get(index: Int): FloatAnimation = value as FloatSpring

    override fun getAcquireImage(): ImageFrame? {
        return toImageProxy((value as WrappedImageReader).getAcquireImage())
    }

    override fun setListener(listener: EventPayload) {
        (value as Visitor).visit(listener as DetailedPayload)
    }

    override fun getHeight(): Int {
        return (value as WrappedImageReader).height
    }

    override fun getSurface(): Surface {
        return (value as WrappedImageReader).surface
    }

    override fun rotationDegrees(): Int {
        return (value as WrappedImageReader).rotationDegrees()
    }

    override fun getWidth(): Int {
        return (value as WrappedImageReader).width
    }

    /**
     * An exception takes precedence over cancellation. A cancelled task cancels the continuation
     * with a null cause, and a successful one resumes with the task result.
     */
    override fun onComplete(task: Task<Any?>) {
        val cont = value as SuspendedContinuation
        val ex = task.exception
        if (ex == null) {
            if (task.isCanceled) {
                cont.cancel(null)
            } else {
                cont.resumeWith(task.result)
            }
        } else {
            cont.resumeWith(FailureResult(ex))
        }
    }

    override fun getImage(): ImageFrame? {
        return toImageProxy((value as WrappedImageReader).getImage())
    }

    override fun getImageFormat(): Int {
        return (value as WrappedImageReader).getImageFormat()
    }

    override fun logAdImpression(bundle: Bundle) {
        val loggerHolder = value as AnalyticsBridge
        val event = loggerHolder as AnalyticsBridgeImpl
        // Logging is skipped when the fixed origin or event name is in the excluded sets.
        if (EventRules.excludedOrigins.contains("clx")) return
        if (EventRules.excludedEvents.contains("_ae")) return
        // Every excluded parameter is cast to String. If the bundle contains any excluded key,
        // nothing is logged.
        val containsAny = EventRules.excludedParams.any { bundle.containsKey(it as String) }
        if (!containsAny) {
            // The caller's bundle is changed in place before it is logged.
            bundle.putLong("_r", 1L)
            event.sdk.logEvent("clx", "_ae", bundle)
        }
    }

    /**
     * The transform works on pc in place, and the same object is returned.
     */
    override fun applyTransform(pc: PathHolder, f: Float, on: FillMode): PathHolder {
        (value as TaggedTransformer).applyTransform(pc, f, on)
        return pc
    }

    override fun deliverIntentSenderResult(o: Any?) {
        val result = o as ActivityOutcome?
        val fm = value as FragmentController
        // Each result removes the first launch record, so results are paired with records in the
        // order they sit in launchedSenders.
        val record = fm.launchedSenders.pollFirst() as LaunchRecord?
        if (record == null) {
            Log.w("FragmentManager", "No IntentSenders were started for $this")
            return
        }
        val who = record.who
        val requestCode = record.requestCode
        val fragment = fm.store.findByWho(who)
        if (fragment == null) {
            LogHelper.warnConcat("Intent Sender result delivered for unknown Fragment ", who, "FragmentManager")
            return
        }
        // A null outcome throws here, and only after a matching fragment has been found.
        fragment.onActivityResult(requestCode, result!!.resultCode, result.data)
    }

    override fun getSessionHolder(): CameraDeviceBackend {
        return value as CameraDeviceBackend
    }

    override fun stop() {
        (value as WrappedImageReader).stop()
    }

    /**
     * The listener is wrapped with this holder before it is registered with the reader on the
     * given executor.
     */
    override fun addListener(l: ImageAvailableListener, executor: Executor) {
        (value as WrappedImageReader).addListener(ListenerRelay(this, l, 5), executor)
    }

    override fun setUserId(s: String) {
        val data = value as Visitor
        // This local name shadows the value property for the rest of the method.
        val value = TextValue.of(s)
        data.visitValue(value)
    }

    fun createNodeFor(type: MarkdownText, list: ArrayList<Any?>): CompositeNode {
        // Ordered and unordered lists become ListNode, and a lazy action with no thread-safety
        // mode is created for the node. List items keep the listItem type. Anything else becomes a
        // plain CompositeNode.
        val node = if (type == MarkdownTokens.unorderedList || type == MarkdownTokens.orderedList) {
            val listNode = ListNode(type, list)
            val action = DeferredNodeAction(listNode, 2)
            LazyValues.create(ThreadSafetyMode.NONE, action)
            listNode
        } else if (type == MarkdownTokens.listItem) {
            ListNode(MarkdownTokens.listItem, list)
        } else {
            CompositeNode(type, list)
        }
        return node
    }

    @Throws(ChecksumFailure::class)
    fun decodeBytes(bytes: ByteArray, offset: Int, length: Int, depth: Int, listener: Int): Int {
        // Listener 0 uses every byte. Listener 1 uses even positions and listener 2 uses odd ones,
        // with step 2. For example, length 4, depth 2 and listener 2 read positions 1, 3 and 5
        // into buf[0..2], and the decode call receives 1.
        val step = if (listener == 0) 1 else 2
        val size = (length + depth) / step
        val buf = IntArray(size)
        for (i in 0 until (length + depth)) {
            if (listener == 0 || i % 2 == listener - 1) {
                buf[i / step] = bytes[i + offset].toInt() and 0xFF
            }
        }
        val holder = value as TaggedDecoder
        val result = try {
            holder.decode(depth / step, buf)
        } catch (e: CorrectionException) {
            // A failed correction is rethrown as ChecksumFailure.
            throw ChecksumFailure.instance()
        }
        // Only the first length positions are copied back, so the trailing depth bytes are never
        // rewritten.
        for (i in 0 until length) {
            if (listener == 0 || i % 2 == listener - 1) {
                bytes[i + offset] = buf[i / step].toByte()
            }
        }
        return result
    }

    /**
     * For text tokens, the range start to end is split into text leaves and eol leaves. For
     * example, "a\n\nb" over 0..4 gives text(0,1), eol(1,2), eol(2,3), text(3,4). An empty line
     * gets only an eol leaf. Other token types give one leaf spanning the whole range.
     */
    fun splitLines(first: MarkdownText, start: Int, end: Int): List<Any> {
        val type = first
        if (type == LexerTokens.text) {
            val result = ArrayList<Any>()
            var startIdx = start
            while (startIdx < end) {
                val text = value as CharSequence
                var newline = -1
                val limit = end - 1
                var i = startIdx
                while (i <= limit) {
                    if (text[i] == '\n') {
                        newline = i
                        break
                    }
                    // Stops the scan at the last index without moving past end.
                    if (i == limit) break
                    i++
                }
                if (newline == -1) {
                    break
                }
                if (newline > startIdx) {
                    result.add(LeafNode(LexerTokens.text, startIdx, newline))
                }
                startIdx = newline + 1
                result.add(LeafNode(LexerTokens.eol, newline, startIdx))
            }
            // Text after the last newline, or a range with no newline at all, becomes a final text
            // leaf.
            if (end > startIdx) {
                result.add(LeafNode(LexerTokens.text, startIdx, end))
            }
            return result
        }
        return BitmaskUtils.singletonList(LeafNode(first, start, end, 0))
    }

    /**
     * If encoding throws IOException, whatever was written before the failure is returned.
     */
    fun serializeToString(root: Any?): String {
        val writer = StringWriter()
        try {
            val ser = value as SerializerRegistryBuilder
            val hierarchy = JsonEncoderContext(writer, ser.encoders, ser.valueEncoders, ser.fallback, ser.ignoreNulls)
            hierarchy.write(root)
            hierarchy.finish()
            hierarchy.writer.flush()
        } catch (e: IOException) {
            // ignore
        }
        return writer.toString()
    }

    /**
     * Does nothing when the held view is null.
     */
    open fun hideKeyboard() {
        val view = value as View?
        view?.let {
            val imm = it.context.getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    fun awaitResult(y: ByteTaggedSingleton) {
        HashMixer.consume((value as ResultRegistry).lookup(y))
    }

    open fun focusView() {
        val view = value as View?
        view?.let {
            // For a normal view that is not a text editor, the root's currently focused view is
            // used. Otherwise the view requests focus itself. If neither gives a view, the root's
            // content view is used.
            var target: View? = if (!it.isInEditMode && !it.onCheckIsTextEditor()) {
                it.rootView.findFocus()
            } else {
                it.requestFocus()
                it
            }
            if (target == null) {
                target = it.rootView.findViewById(android.R.id.content)
            }
            target?.let { v ->
                if (v.hasWindowFocus()) {
                    v.post(ViewTask(v, 1))
                }
            }
        }
    }

    /**
     * Locks this holder and then the manager reference, so builds through the same reference are
     * serialized even across different holders.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeyset(): KeyHandle {
        val holder = value as KeysetManagerRef
        synchronized(holder) {
            return KeyHandle.fromKeyset((holder.builder as KeysetBuilder).build() as KeysetData)
        }
    }
}
