package unnamed

import android.content.Context
import android.net.Uri
import java.io.Closeable
import java.io.InputStream
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger

// Plain stand-ins for the library types that BackgroundTask's kinds name: FileKit's platform files
// and their byte reads (over java.io, in place of kotlinx-io), the notifier's image sources, a
// state flow's update, and small holders of counters, loaders and launchers.

/** A FileKit file. */
interface PlatformFile

/** A file with a path on this device. */
class JvmFile(@JvmField val file: java.io.File) : PlatformFile

/** A file behind a content URI. */
class ContentUriFile(@JvmField val uri: Uri) : PlatformFile

/** The file a read is for. */
class FileHolder(@JvmField val file: PlatformFile)

class ResolvedPath(@JvmField val path: String)

object FileUtils {
    @JvmStatic fun resolve(holder: FileHolder) = ResolvedPath((holder.file as JvmFile).file.path)
}

object DispatcherHolder {
    @JvmField val io = IoDispatcher(kotlinx.coroutines.Dispatchers.IO)
}

/** The size of a stream's read buffer. */
object SourceConfig {
    const val value = 8192
}

/** FileKit's context, once its startup ran. */
object FileKitHolder {
    @JvmField var contextRef = WeakReference<Context>(AppHolder.context)
}

class FileKitException(@Suppress("UNUSED_PARAMETER") kind: Byte, message: String, @Suppress("UNUSED_PARAMETER") retry: Boolean) : Exception(message)

class InputStreamException(@Suppress("UNUSED_PARAMETER") kind: Byte, message: String, @Suppress("UNUSED_PARAMETER") retry: Boolean) : java.io.IOException(message)

object BranchErrors {
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** A byte source over an input stream (kotlinx-io's asSource). */
class StreamByteSource(@JvmField val stream: InputStream) : Closeable by stream

/** A buffered source over a byte source (kotlinx-io's buffered). */
class SourceWrapper(@JvmField val source: StreamByteSource) : Closeable by source

object SourceBytes {
    /** All the bytes left, when [count] is -1; else that many. */
    @JvmStatic fun readBytes(source: SourceWrapper, count: Int): ByteArray =
        if (count < 0) source.source.stream.readBytes() else source.source.stream.readNBytes(count)
}

/** Kotlin's closeFinally: closes, keeping [cause] as the error when there is one. */
object SourceCloser {
    @JvmStatic fun closeFinally(resource: Closeable?, cause: Throwable?) {
        if (resource == null) return
        if (cause == null) resource.close() else try { resource.close() } catch (closeError: Throwable) { cause.addSuppressed(closeError) }
    }
}

object StreamCloser {
    @JvmStatic fun closeFinally(resource: Closeable?, cause: Throwable?) = SourceCloser.closeFinally(resource, cause)
}

/** A notification image at a URL or in a file. */
class UrlImageSource(@JvmField val url: String) : ImageSource

class FileImageSource(@JvmField val path: String) : ImageSource

class UnsupportedSourceException(@Suppress("UNUSED_PARAMETER") kind: Byte) : IllegalArgumentException("Unsupported image source")

/** Something whose resources are released when done. */
fun interface ReleasableResource {
    fun release()
}

/** A bitmap the notifier holds while it posts. */
class ImageHolder(@JvmField val bitmap: android.graphics.Bitmap?)

object DebugFlags {
    @JvmField var value = 0
}

class CounterHolder {
    @JvmField val counter = AtomicInteger()
}

fun interface Loader {
    fun load(): Any?
}

/** Holds the launcher of a permission request. */
class LauncherHolder(@JvmField val launcher: PermissionLauncher?)

/** A state flow's update as the decompiled code calls it. */
interface ObservableState {
    fun update(expected: Any?, value: Any?)
}

/** The empty set a state is reset to. */
object EmptyValue {
    @JvmField val INSTANCE: Set<Any?> = emptySet()
}

object LogUtils {
    @JvmStatic fun logWarning(prefix: String, message: String?, tag: String) = android.util.Log.w(tag, prefix + message)
}
