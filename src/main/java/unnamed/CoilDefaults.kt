// The default values of coil's composition locals and network fetcher factory (their lambdas,
// under the short names the providers call), handed on to coil.
package unnamed

import coil3.compose.AsyncImageModelEqualityDelegate
import coil3.compose.AsyncImagePreviewHandler
import coil3.network.CacheStrategy
import coil3.network.ConcurrentRequestStrategy

object LocalAsyncImageModelEqualityDelegateKt {
    @JvmStatic
    fun a() = AsyncImageModelEqualityDelegate.Default
}

object LocalAsyncImagePreviewHandlerKt {
    @JvmStatic
    fun a() = AsyncImagePreviewHandler.Default
}

object NetworkFetcher {
    object Factory {
        @JvmStatic
        fun e() = CacheStrategy.DEFAULT

        @JvmStatic
        fun c() = ConcurrentRequestStrategy.UNCOORDINATED

        @JvmStatic
        fun b() = CacheStrategy.DEFAULT

        @JvmStatic
        fun d() = ConcurrentRequestStrategy.UNCOORDINATED
    }
}

/**
 * The value a composition local of coil's starts from where it has no other; also ktor's pipeline
 * attributes, which the chains here never read.
 */
class Placeholder {
    companion object {
        @JvmField
        val INSTANCE = Placeholder()
    }
}

/** The context of the scopes the providers make (none beyond kotlinx's defaults). */
object ScopeDefaults {
    @JvmField
    val CONTEXT: kotlin.coroutines.CoroutineContext = kotlin.coroutines.EmptyCoroutineContext
}

object VectorIcons {
    /** A 24 dp icon of one filled path (Compose's ImageVector, built by the served builder and path parser). */
    @JvmStatic
    fun create(name: String, pathData: String): androidx.compose.ui.graphics.vector.ImageVector =
        androidx.compose.ui.graphics.vector.ImageVector.Builder(name, androidx.compose.ui.unit.Dp(24f), androidx.compose.ui.unit.Dp(24f), 24f, 24f)
            .addPath(androidx.compose.ui.graphics.vector.PathParser().parsePathString(pathData).toNodes(),
                fill = androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color.Black))
            .build()
}
