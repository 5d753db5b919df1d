/*
 * Tests the project's own timeout helpers from inside runBlocking: withTimeout, withTimeoutOrNull,
 * delay and toDelayNanos. Each test hands its blocks to the helpers through block.
 */
package unnamed

import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeoutsTest {
    /**
     * Calls the suspend lambda as a one-argument function with the continuation, and ignores the
     * first argument.
     */
    private fun block(body: suspend () -> Any?) = Function2<Any?, Any?, Any?> { _, continuation ->
        @Suppress("UNCHECKED_CAST")
        (body as Function1<Any?, Any?>).invoke(continuation)
    }

    @Test
    fun withTimeoutReturnsTheBlockResultOrThrowsWhenTimeRunsOut() = runBlocking {
        assertEquals("listo", withTimeout(1_000L, block { "listo" }))
        // awaitCancellation never returns, so only the 20 ms timeout can end this block.
        val timedOut = runCatching { withTimeout(20L, block { awaitCancellation() }) }.exceptionOrNull()
        assertTrue(timedOut is TimeoutException)
        // A zero timeout throws even though the block would return at once.
        assertTrue(runCatching { withTimeout(0L, block { "nunca" }) }.exceptionOrNull() is TimeoutException)
    }

    @Test
    fun withTimeoutOrNullGivesNullOnlyForItsOwnTimeout() = runBlocking {
        assertEquals(7, withTimeoutOrNull(1_000L, block { 7 }))
        assertNull(withTimeoutOrNull(20L, block { awaitCancellation() }))
        // A negative timeout gives null rather than the block's 7.
        assertNull(withTimeoutOrNull(-1L, block { 7 }))
        // An inner timeout that escapes its own call is not swallowed by the outer one.
        val inner = TimeoutException("inner", null)
        val thrown = runCatching { withTimeoutOrNull(1_000L, block { throw inner }) }.exceptionOrNull()
        // The same instance comes back, so it was rethrown rather than wrapped.
        assertSame(inner, thrown)
    }

    @Test
    fun delayReturnsAtOnceForNonPositiveTimesAndRoundsDurationsUp() = runBlocking {
        val start = System.nanoTime()
        delay(0L)
        delay(-5L)
        // Both calls together must take under 50 ms.
        assertTrue(System.nanoTime() - start < 50_000_000L)
        // Rounds up to whole milliseconds: 1.5 ms gives 2 and 1 µs gives 1, while a negative
        // duration gives 0.
        assertEquals(2L, toDelayNanos(1.5.milliseconds))
        assertEquals(1L, toDelayNanos(1.milliseconds))
        assertEquals(1L, toDelayNanos(1.microseconds))
        assertEquals(0L, toDelayNanos((-3).milliseconds))
    }
}
