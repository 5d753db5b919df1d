/*
 * Suspend helpers that await deferreds or join jobs one by one, plus a measurer for the bounds of
 * a text range. Spanned text with metric-affecting spans is measured run by run with a paint
 * adjusted by the spans, and the pieces are stitched together; other text is measured whole with
 * the given paint.
 */
package unnamed

import android.graphics.Rect
import android.text.Spanned
import android.text.TextPaint
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitAll

internal suspend fun Array<out Deferred<*>>.awaitAll(): List<Any?> {
    // An empty array returns at once without calling the library awaitAll.
    if (isEmpty()) return emptyList()
    return awaitAll(*this)
}

@Suppress("DEPRECATION")
internal fun measureTextBounds(paint: TextPaint, text: CharSequence, start: Int, end: Int): Rect {
    if (text is Spanned) {
        // Starting from start - 1, the result is end only when no metric-affecting span boundary
        // lies in the range, so such text takes the single measurement below.
        if (text.nextSpanTransition(start - 1, end, android.text.style.MetricAffectingSpan::class.java) != end) {
            val bounds = Rect()
            var tempBounds = Rect()
            val tempPaint = TextPaint()

            var i = start
            while (i < end) {
                val spanEndCandidate =
                    text.nextSpanTransition(
                        i,
                        end,
                        android.text.style.MetricAffectingSpan::class.java,
                    )
                val spans =
                    text.getSpans(
                        i,
                        spanEndCandidate,
                        android.text.style.MetricAffectingSpan::class.java,
                    )

                // Reset from the base paint for each run so one run's span changes do not carry
                // into the next.
                tempPaint.set(paint)

                for (span in spans) {
                    if (text.getSpanStart(span) != text.getSpanEnd(span)) {
                        span.updateMeasureState(tempPaint)
                    }
                }

                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    tempPaint.getTextBounds(text, i, spanEndCandidate, tempBounds)
                } else {
                    tempPaint.getTextBounds(text.toString(), i, spanEndCandidate, tempBounds)
                }
                // Runs are laid side by side: widths add into right while left stays 0, and top
                // and bottom take the extremes. Example: runs 10 and 15 wide with tops -8 and -12
                // give right 25, top -12.
                bounds.right += tempBounds.width()
                bounds.top = min(bounds.top, tempBounds.top)
                bounds.bottom = max(bounds.bottom, tempBounds.bottom)

                i = spanEndCandidate
            }

            return bounds
        }
    }
    val bounds = Rect()
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        paint.getTextBounds(text, start, end, bounds)
    } else {
        paint.getTextBounds(text.toString(), start, end, bounds)
    }
    return bounds
}

internal suspend fun List<Job>.joinAll() {
    for (job in this) job.join()
}

internal suspend fun Array<out Job>.joinAll() {
    for (job in this) job.join()
}
