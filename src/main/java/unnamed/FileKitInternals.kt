package unnamed

// Plain stand-ins for the library pieces BackgroundTask's jobs name: FileKit's platform files and
// their errors, kotlinx-io sources (over kotlinx-io itself), a notification image's sources and
// the small holders its jobs work on.

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.io.RawSource
import kotlinx.io.Source
import kotlinx.io.asSource
import kotlinx.io.buffered
import kotlinx.io.readByteArray

/** A file FileKit hands out: a local file or a content URI. */
abstract class PlatformFile

class JvmFile(@JvmField val file: File) : PlatformFile()

class ContentUriFile(@JvmField val uri: Uri) : PlatformFile()

/** The file a read job reads. */
class FileHolder(@JvmField val file: PlatformFile)

class ResolvedPath(@JvmField val path: String)

object FileUtils {
    @JvmStatic fun resolve(holder: FileHolder) = ResolvedPath((holder.file as JvmFile).file.path)
}

/** FileKit's application context, set when the app starts. */
object FileKitHolder {
    @JvmField var contextRef: WeakReference<Context?> = WeakReference(null)
}

open class FileKitException(@JvmField val kind: Byte, message: String, @JvmField val recoverable: Boolean) : Exception(message)

class InputStreamException(kind: Byte, message: String, recoverable: Boolean) : FileKitException(kind, message, recoverable)

/** A notification image source that is neither a URL nor a file. */
class UnsupportedSourceException(@JvmField val kind: Byte) : IllegalArgumentException("Unsupported image source")

class UrlImageSource(@JvmField val url: String) : ImageSource

class FileImageSource(@JvmField val path: String) : ImageSource

/** A notification's image, held weakly once shown. */
class ImageHolder

/** kotlinx-io's source over an input stream. */
class StreamByteSource(stream: InputStream) : RawSource by stream.asSource()

/** A buffered source over a raw one. */
class SourceWrapper(raw: RawSource) : AutoCloseable {
    @JvmField val source: Source = raw.buffered()
    override fun close() = source.close()
}

object SourceBytes {
    /** All the bytes left when [count] is -1, else [count] bytes. */
    @JvmStatic fun readBytes(wrapper: SourceWrapper, count: Int): ByteArray =
        if (count == -1) wrapper.source.readByteArray() else wrapper.source.readByteArray(count)
}

object SourceConfig {
    @JvmField var value = 8192
}

/** Kotlin's closeFinally: closes [resource], keeping [cause] as the error when both fail. */
object SourceCloser {
    @JvmStatic fun closeFinally(resource: AutoCloseable?, cause: Throwable?) = closeQuietlyAfter(resource, cause)
}

object StreamCloser {
    @JvmStatic fun closeFinally(resource: AutoCloseable?, cause: Throwable?) = closeQuietlyAfter(resource, cause)
}

private fun closeQuietlyAfter(resource: AutoCloseable?, cause: Throwable?) {
    if (resource == null) return
    if (cause == null) return resource.close()
    try {
        resource.close()
    } catch (closeError: Throwable) {
        cause.addSuppressed(closeError)
    }
}

/** A resource a job releases. */
interface ReleasableResource {
    fun release()
}

/** A value a job loads. */
interface Loader {
    fun load(): Any?
}

/** Holds the launcher of the camera permission request. */
class LauncherHolder(@JvmField var launcher: PermissionLauncher?)

class CounterHolder(@JvmField val counter: AtomicInteger = AtomicInteger())

/** Kotlin's empty set, as a state flow is reset to it. */
class EmptyValue private constructor() {
    companion object {
        @JvmField val INSTANCE: Set<Any?> = emptySet()
    }
}

/** A state flow set unconditionally (expected null) or compared and set. */
interface ObservableState {
    fun update(expected: Any?, value: Any?): Boolean
}

object DispatcherHolder {
    @JvmField val io: IoDispatcher = DefaultContextHolder.context
}

object DebugFlags {
    @JvmField var value = 0
}

object BranchErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

object LogUtils {
    @JvmStatic fun logWarning(prefix: String, message: String?, tag: String) = android.util.Log.w(tag, prefix + message)
}

/** A service built from its configuration and options. */
class ConfiguredService(@JvmField val configuration: Any?, @JvmField val options: Any?)
