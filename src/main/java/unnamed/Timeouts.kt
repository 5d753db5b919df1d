package unnamed

import java.io.File
import java.io.IOException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Throws(IOException::class)
fun ensureParentDirs(file: File) {
    // The path is made canonical first so relative paths and ".." still resolve to a real parent.
    file.canonicalFile.parentFile?.let {
        it.mkdirs()
        // The mkdirs result is ignored because it is false when the directory already exists; this
        // check decides.
        if (!it.isDirectory) {
            throw IOException("Unable to create parent directories of $file")
        }
    }
}

// Timeout support

fun runWithTimeout(coroutine: TimeoutCoroutine, block: Function2<Any?, Any?, Any?>): Any? {
    val handle = coroutine.continuation.context.getDelay()
        .invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    // The timer handle is disposed once the coroutine completes, so it cannot fire afterwards.
    Preconditions.invokeOnCompletion(coroutine, true, DisposingHandler(handle))
    return UndispatchedStart.startIgnoringTimeout(coroutine, false, coroutine, block)
}

/**
 * Runs [block] with a time limit of [timeMillis] and throws a [TimeoutException]
 * if the time limit was exceeded.
 */
suspend fun withTimeout(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
    // A limit of zero or less fails without ever running the block.
    if (timeMillis <= 0L) throw TimeoutException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        runWithTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

/**
 * Runs [block] with a time limit of [timeMillis] and returns `null`
 * if the time limit was exceeded.
 */
suspend fun withTimeoutOrNull(timeMillis: Long, block: Function2<Any?, Any?, Any?>): Any? {
    if (timeMillis <= 0L) return null

    val ref = SafeCompletable()
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val coroutine = TimeoutCoroutine(timeMillis, uCont)
            // The coroutine is stored so the catch can tell this call's timeout apart from a
            // nested one.
            ref.coroutine = coroutine
            runWithTimeout(coroutine, block)
        }
    } catch (e: TimeoutException) {
        // Only swallow the timeout raised by this call's own coroutine.
        if (e.coroutine !== ref.coroutine) {
            throw e
        }

        return null
    }
}
