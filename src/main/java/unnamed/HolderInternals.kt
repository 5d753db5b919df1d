package unnamed

import android.hardware.camera2.CameraDevice
import android.media.Image
import android.media.ImageReader
import android.view.Surface
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import java.util.concurrent.Executor

// Plain stand-ins for the library types that MultiTypeHolder's kinds hold: CameraX's image reader,
// frames and camera devices (over android.media and camera2), ZXing's Reed-Solomon decoder (handing
// on to zxing), protobuf's message-info factories, Compose's spring animations and retained
// values, Crashlytics' analytics bridge, a fragment manager's intent-sender results and Tink's
// keyset manager.

/** Something that takes an analytics event listener. */
interface ListenerTarget {
    fun setListener(listener: EventPayload)
}

/** An activity result callback, as the fragment manager's intent-sender launcher gets it. */
interface ActivityResultHandler {
    fun deliverIntentSenderResult(result: Any?)
}

/** Compose's Animations: the animation of each dimension. */
interface IndexedAnimations {
    fun get(index: Int): FloatAnimation
}

/** Compose's FloatAnimationSpec. */
interface FloatAnimation

/** Compose's FloatSpringSpec: a spring's damping ratio and stiffness. */
class FloatSpring(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float) : FloatAnimation

/** CameraX's ImageReaderProxy. */
interface ImageReaderSource : AutoCloseable {
    fun getAcquireImage(): ImageFrame?
    fun getImage(): ImageFrame?
    fun getHeight(): Int
    fun getWidth(): Int
    fun getSurface(): Surface
    fun getImageFormat(): Int
    fun rotationDegrees(): Int
    fun stop()
    fun addListener(l: ImageAvailableListener, executor: Executor)
}

/** CameraX's OnImageAvailableListener. */
fun interface ImageAvailableListener {
    fun onImageAvailable(reader: Any)
}

/** A listener told on [executor] with [source] in place of the reader it listens to. */
class ListenerRelay(@JvmField val source: Any, @JvmField val listener: ImageAvailableListener, @Suppress("UNUSED_PARAMETER") kind: Int)

/** CameraX's AndroidImageReaderProxy: an android.media.ImageReader's images as frames. */
class WrappedImageReader(private val reader: ImageReader) {
    val height: Int get() = reader.height
    val width: Int get() = reader.width
    val surface: Surface get() = reader.surface

    fun getAcquireImage(): ImageFrame? = reader.acquireLatestImage()?.let(::MediaFrame)
    fun getImage(): ImageFrame? = reader.acquireNextImage()?.let(::MediaFrame)
    fun getImageFormat() = reader.imageFormat
    fun rotationDegrees() = reader.maxImages
    fun close() = reader.close()
    fun stop() = reader.setOnImageAvailableListener(null, null)

    fun addListener(relay: ListenerRelay, executor: Executor) =
        reader.setOnImageAvailableListener({ executor.execute { relay.listener.onImageAvailable(relay.source) } }, null)
}

/** CameraX's ImageProxy: a frame's size and its info. */
interface ImageFrame {
    val width: Int
    val height: Int
    fun frameInfo(): FrameInfoHolder
}

/** A frame of an android.media.Image. */
class MediaFrame(private val image: Image) : ImageFrame {
    override val width get() = image.width
    override val height get() = image.height
    override fun frameInfo() = FrameInfoHolder(FrameMetadata(null, TagBundle.empty, image.timestamp))
}

/** CameraX's SettableImageProxy: a frame with the size and info set on it. */
class SizedImageFrame(@JvmField val frame: ImageFrame, @JvmField val size: android.util.Size, private val info: FrameInfoHolder) : ImageFrame {
    override val width get() = size.width
    override val height get() = size.height
    override fun frameInfo() = info
}

/** CameraX's ImageInfo. */
class FrameInfoHolder(@JvmField val metadata: FrameMetadata) {
    fun timestamp() = metadata.timestamp
}

/** CameraX's ImmutableImageInfo: tag, tag bundle and timestamp. */
class FrameMetadata(@JvmField val tag: Any?, @JvmField val tags: TagBundle, @JvmField val timestamp: Long)

/** CameraX's TagBundle. */
class TagBundle(@JvmField val tags: Map<String, Any?>) {
    companion object {
        @JvmField val empty = TagBundle(emptyMap())
    }
}

/** CameraX's CameraDeviceCompat: the camera device it wraps. */
interface CameraDeviceSource {
    fun getSessionHolder(): CameraDeviceBackend
}

/** A camera device's compat implementation. */
interface CameraDeviceBackend

/** The implementation on API 28 and later. */
class ModernCameraDevice(@JvmField val device: CameraDevice, @JvmField val extra: Any?) : CameraDeviceBackend

/** The implementation before API 28: the device and its handler. */
class LegacyCameraDevice(@JvmField val device: CameraDevice, @JvmField val handler: Telemetry) : CameraDeviceBackend

/** CameraX's quirks of this device, by type (camera-core, which loads them, is not in the build). */
object DeviceQuirkRegistry {
    @JvmField val quirks = Quirks()

    class Quirks {
        @JvmField val byType = HashMap<Class<*>, Any>()

        fun <T> get(type: Class<T>): T? = type.cast(byType[type])
    }
}

/** ZXing's Reed-Solomon decoder over a Galois field. */
class TaggedDecoder(field: GenericGF, @Suppress("UNUSED_PARAMETER") kind: Int) {
    private val decoder = ReedSolomonDecoder(field)

    /** Corrects [received] in place with [twoS] error-correction codewords; the count corrected. */
    fun decode(twoS: Int, received: IntArray): Int = decoder.decodeWithECCount(received, twoS)
}

typealias CorrectionException = com.google.zxing.common.reedsolomon.ReedSolomonException

object GaloisFields {
    /** MaxiCode's field, GF(64). */
    @JvmField val codewordField: GenericGF = GenericGF.MAXICODE_FIELD_64
}

/** ZXing's ChecksumException. */
class ChecksumFailure : Exception() {
    companion object {
        @JvmStatic fun instance() = ChecksumFailure()
    }
}

/** Protobuf's MessageInfoFactory. */
interface MessageInfoSource

/** The factory of generated messages (GeneratedMessageInfoFactory), by kind. */
class TaggedInfoFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : MessageInfoSource {
    companion object {
        @JvmField val shared = TaggedInfoFactory(0)
    }
}

/** Protobuf's CompositeMessageInfoFactory: its factories, asked in order. */
class CompositeInfoSource : MessageInfoSource {
    @JvmField var sources: Array<MessageInfoSource> = emptyArray()
}

/** Compose's retained-values store: entered into one composition at most. */
class ManagedValues {
    @JvmField var detached = false
    @JvmField var entered = false
    @JvmField var installed = false

    fun install() {
        installed = true
    }
}

object ComposeErrors {
    @JvmStatic fun report(message: String) {
        android.util.Log.e("ComposeRuntime", message)
    }
}

/** Kotlin's LazyThreadSafetyMode under another name. */
typealias ThreadSafetyMode = LazyThreadSafetyMode

object LazyValues {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun create(mode: LazyThreadSafetyMode, initializer: Any): Lazy<Any?> = lazy(mode, initializer as () -> Any?)
}

/** Kotlin's IntArray as a value. */
class IntArrayWrapper private constructor(@JvmField val values: IntArray) {
    companion object {
        @JvmStatic fun of(values: IntArray) = IntArrayWrapper(values)
    }
}

/** Crashlytics' analytics connector. */
interface AnalyticsBridge

/** The connector over the analytics SDK. */
class AnalyticsBridgeImpl(@JvmField val sdk: AnalyticsSdk) : AnalyticsBridge

/** The analytics SDK's event logger: events go to [Analytics], which only logs. */
class AnalyticsSdk {
    fun logEvent(origin: String, name: String, params: android.os.Bundle) {
        android.util.Log.i("Analytics", "$origin $name $params")
    }
}

/** The origins, events and parameters the analytics SDK does not take from a connector. */
object EventRules {
    @JvmField val excludedOrigins: Set<Any?> = setOf("fcm", "frc", "fiam")
    @JvmField val excludedEvents: Set<Any?> = setOf("_in", "_xa", "_xu", "_aq", "_aa", "_ai", "_ac", "campaign_details", "_ug", "_iapx", "_exp_set", "_exp_clear", "_exp_activate", "_exp_timeout", "_exp_expire")
    @JvmField val excludedParams: List<Any?> = listOf("_e", "_f", "_iap", "_s", "_au", "_ui", "_cd")
}

/** A fragment's activity result: its code and data. */
class ActivityOutcome(@JvmField val resultCode: Int, @JvmField val data: android.content.Intent?)

/** An intent sender started for a fragment: the fragment's id and the request code. */
class LaunchRecord(@JvmField val who: String, @JvmField val requestCode: Int)

/** A fragment as its results reach it. */
interface ResultFragment {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?)
}

/** The fragments a manager holds, by their ids. */
class FragmentStore {
    @JvmField val active = HashMap<String, ResultFragment>()

    fun findByWho(who: String): ResultFragment? = active[who]
}

/** A fragment manager's intent-sender launches, in start order, and its fragments. */
class FragmentController {
    @JvmField val launchedSenders = java.util.ArrayDeque<LaunchRecord>()
    @JvmField val store = FragmentStore()
}

/** Tink's AndroidKeysetManager.Builder as the keyset's manager reads it. */
class KeysetConfig(
    @JvmField val context: Any?,
    @JvmField val keysetName: Any?,
    @JvmField val prefFileName: Any?,
    @JvmField val manager: Any?,
)

/** Tink's KeysetManager: the builder of its keyset. */
class KeysetManagerRef(@JvmField val builder: Any)

/** Tink's Keyset.Builder. */
class KeysetBuilder(@JvmField val keyset: com.google.crypto.tink.proto.Keyset.Builder) {
    fun build(): Any = KeysetData(keyset.build())
}

/** A built keyset. */
class KeysetData(@JvmField val keyset: com.google.crypto.tink.proto.Keyset)

/** Tink's KeysetHandle over a keyset, read through its binary form. */
class KeyHandle private constructor(@JvmField val handle: com.google.crypto.tink.KeysetHandle) {
    companion object {
        @JvmStatic fun fromKeyset(data: KeysetData) = KeyHandle(
            com.google.crypto.tink.CleartextKeysetHandle.read(com.google.crypto.tink.BinaryKeysetReader.withBytes(data.keyset.toByteArray())),
        )
    }
}

/** A resource closed when done with. */
interface ResourceHandle : AutoCloseable

/** What owns a listener. */
interface ListenerOwner

/** A text parser's configuration. */
interface ParserConfig

/** The MultiTypeHolder's kind-13 value: one instance held. */
class InstanceHolder(@JvmField val instance: Any?)

/** Firebase's app under the name the session holders give it. */
typealias ClientContext = RequestContext

/** A provided source value. */
interface SourceValue

/** A source value as its provider hands it on. */
class SourceValueWrapper(@JvmField val value: SourceValue)

/** A flow's collector, as a shared stream's subscriber. */
interface ObserverWrapper : kotlinx.coroutines.flow.FlowCollector<Any?>

/** A shared flow as its subscribers collect it. */
class SharedStream(private val flow: kotlinx.coroutines.flow.SharedFlow<Any?>) {
    suspend fun collect(collector: ObserverWrapper) {
        flow.collect(collector)
    }
}

/** A suspended coroutine a task's completion resumes (kotlinx's CancellableContinuation). */
class SuspendedContinuation(private val continuation: kotlinx.coroutines.CancellableContinuation<Any?>) {
    fun cancel(cause: Throwable?) = continuation.cancel(cause)

    fun resumeWith(result: Any?) =
        if (result is Failure) continuation.resumeWith(Result.failure(result.exception)) else continuation.resumeWith(Result.success(result))
}

/** Kotlin's failed Result, as a coroutine is resumed with it. */
fun FailureResult(exception: Throwable): Any = Failure(exception)

/** An analytics event with its details. */
interface DetailedPayload : EventPayload

/** A QR shape by kind, drawn into a path: a square of the size. */
class TaggedTransformer(@Suppress("UNUSED_PARAMETER") kind: Int) : ShapeRenderer {
    override fun w(path: PathHolder, size: Float, neighbors: FillMode) = PathHolder.addRect(path, BoundsRect(0f, 0f, size, size))
}

/** Shows the soft keyboard for its view (kind 1), posted once the view's window has focus. */
class ViewTask(private val view: android.view.View, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager)
            .showSoftInput(view, 0)
    }
}

/** firebase-encoders-json's JSON encoder context: objects through their registered encoders, over a JsonWriter. */
class JsonEncoderContext(
    @JvmField val writer: java.io.Writer,
    private val encoders: Map<Class<*>, Any?>,
    private val valueEncoders: Map<Class<*>, Any?>,
    private val fallback: Any?,
    private val ignoreNulls: Boolean,
) : ObjectEncoderContext, CollectionSink {
    private val json = android.util.JsonWriter(writer)

    fun write(value: Any?): JsonEncoderContext {
        when (value) {
            null -> json.nullValue()
            is String -> json.value(value)
            is Boolean -> json.value(value)
            is Number -> json.value(value)
            is Collection<*> -> json.beginArray().also { value.forEach(::write) }.endArray()
            is Map<*, *> -> json.beginObject().also { value.forEach { (k, v) -> json.name(k.toString()); write(v) } }.endObject()
            else -> {
                val valueEncoder = valueEncoders[value.javaClass] as ValueEncoder?
                if (valueEncoder != null) return also { valueEncoder.encode(value, this) }
                val encoder = (encoders[value.javaClass] ?: fallback) as ValueEncoder?
                    ?: throw EncodingException("Couldn't find encoder for type ${value.javaClass.canonicalName}")
                json.beginObject()
                encoder.encode(value, this)
                json.endObject()
            }
        }
        return this
    }

    override fun add(field: FieldDescriptor, value: Any?): ObjectEncoderContext {
        if (value == null && ignoreNulls) return this
        json.name(field.name)
        write(value)
        return this
    }

    override fun add(value: String?) = also { json.value(value) }

    override fun addBoolean(value: Boolean?) = also { if (value == null) json.nullValue() else json.value(value) }

    fun finish() = json.flush()
}
