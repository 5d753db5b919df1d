package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.nanoseconds

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until the coroutine is cancelled
suspend fun yieldNow(): Nothing = suspendCancellableCoroutine { }

val DEFAULT_SIZE: ScaleFactor = ScaleFactor(1.0f, 1.0f)

suspend fun delay(millis: Long) {
    // Zero or negative returns at once without suspending, so no cancellation check happens
    // either.
    if (millis <= 0) return // don't delay
    // Long.MAX_VALUE means wait forever; only cancellation ends it.
    if (millis == Long.MAX_VALUE) {
        awaitCancellation()
    } else {
        kotlinx.coroutines.delay(millis)
    }
}

@OptIn(InternalCoroutinesApi::class)
fun CoroutineContext.getDelay(): Delay = this[ContinuationInterceptor] as? Delay ?: DefaultDelay

// Interleaves the characters of both strings; the first may be one character longer
fun interleave(first: String, second: String): String? {
    // "abc" and "xy" give "axbyc"; second longer than first, or first two longer, is rejected.
    if ((first.length - second.length) !in 0..1) {
        fail("Invalid input received")
        return null
    }
    val sb = StringBuilder(first.length + second.length)
    for (i in 0 until first.length) {
        sb.append(first[i])
        if(second.length > i)
           sb.append(second[i])
    }
    return sb.toString()
}

// Rounds a positive duration up to whole milliseconds
fun toDelayNanos(time: Duration): Long {
    // 1.5 ms becomes 2; exactly 1 ms stays 1.
    return if (time.isPositive()) (time + 999_999L.nanoseconds).inWholeMilliseconds else 0L
}
