package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Compose foundation's tap gestures, as the Java pointer handlers call them with their own frame. */
object PointerInputRunner {
    /** detectTapGestures with a long-press and a tap handler (either may be null); each gets the position. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d(scope: PointerInputScope, onLongPress: ContentLambda?, onTap: ContentLambda?, continuation: Continuation<*>, mask: Int): Any? =
        runIn(continuation) {
            scope.detectTapGestures(onLongPress = onLongPress?.let { { offset: Offset -> it.invoke(offset) } },
                onTap = onTap?.let { { offset: Offset -> it.invoke(offset) } })
        }
}
