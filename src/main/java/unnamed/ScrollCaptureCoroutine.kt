/*
 * Bridges an Android scroll-capture request to ContentBlock. It converts the Rect to an IntRect,
 * suspends on captureImage, and hands the returned area back to consumer as an Android Rect.
 */
package unnamed

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.unit.IntRect
import java.util.function.Consumer

suspend fun scrollCaptureCoroutine(
    contentBlock: ContentBlock,
    scrollCaptureSession: ScrollCaptureSession,
    rect: Rect,
    consumer: Consumer<Rect>
) {
    val result = contentBlock.captureImage(
        scrollCaptureSession,
        IntRect(rect.left, rect.top, rect.right, rect.bottom)
    )
    consumer.accept(result.toAndroidRect())
}
