/*
 * Unit checks for small helpers. They cover null-first comparison and seeded peer ids, closing
 * byte-channel writers with or without an error, launching a writer job, and enabling a subscriber
 * against its source. They also cover merging a cleanup failure with its cause and pruning saved
 * state on save. The channel checks use ktor's ByteChannel, whose readRemaining returns only once
 * the channel is closed and rethrows the cause of a failed close, so a finished read also shows
 * the close.
 */
package unnamed

import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.writeByteArray
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import kotlinx.io.readByteArray
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DispatchRulesTest {
    @Test
    fun nullsSortFirstAndPeerIdsFollowTheirSeed() {
        assertEquals(0, ChatUtils.compareNullable(null, null))
        assertTrue(ChatUtils.compareNullable(null, "a") < 0 && ChatUtils.compareNullable("a", null) > 0)
        assertTrue(ChatUtils.compareNullable("a", "b") < 0)
        assertEquals(ChatUtils.makePeerId(3), ChatUtils.makePeerId(3))
        assertFalse(ChatUtils.makePeerId(3) == ChatUtils.makePeerId(4))
    }

    /**
     * Reads until the channel is closed; a channel closed with a cause makes this throw.
     */
    private fun readAll(channel: ByteChannel) = runBlocking { channel.readRemaining().readByteArray() }

    @Test
    fun closingAWriterFlushesItUnlessThereIsAnError() = runBlocking {
        val flushed = ByteChannel()
        flushed.writeByteArray(byteArrayOf(1, 2))
        ChatUtils.closeAfterFlush(ChannelWriter(flushed), null)
        assertArrayEquals(byteArrayOf(1, 2), readAll(flushed))
        assertTrue(flushed.isClosedForWrite)

        val failed = ByteChannel()
        // With a cause, the channel is closed as failed, so reading from it rethrows the
        // IOException.
        ChatUtils.closeAfterFlush(ChannelWriter(failed), IOException("lost"))
        assertTrue(failed.isClosedForWrite)
        assertThrows(IOException::class.java) { readAll(failed) }
        // runBlocking returns its last value; Unit keeps the test method's return type void, which
        // JUnit requires.
        Unit
    }

    @Test
    fun aWriterJobClosesItsChannelAfterTheBodyOrCancelsItWithTheBodysFailure() = runBlocking {
        val scope = object : LaunchScope {
            // The job shares runBlocking's event loop, so join below lets it run on the test
            // thread.
            override val coroutineContext: CoroutineContext = this@runBlocking.coroutineContext
        }
        // A LaunchContext that adds no elements of its own.
        val context = object : LaunchContext, CoroutineContext by EmptyCoroutineContext {}
        val written = TaskHandle(ByteChannel())
        val job = ChatUtils.launchJob(scope, context, written) { it.channel.writeByteArray(byteArrayOf(7)) }
        (job.second as LaunchedJob).join()
        // The read returns, so the job closed the channel after the body wrote 7.
        assertArrayEquals(byteArrayOf(7), readAll(written.channel))

        val failing = TaskHandle(ByteChannel())
        (ChatUtils.launchJob(scope, context, failing) { throw IOException("boom") }.second as LaunchedJob).join()
        // A throwing body still leaves the channel closed, and the read rethrows the body's
        // failure.
        assertTrue(failing.channel.isClosedForWrite)
        assertThrows(IOException::class.java) { readAll(failing.channel) }
        Unit
    }

    @Test
    fun aSubscriberKeepsItsRequestButIsOnlyEnabledWhenItsSourceCanBe() {
        val source = object : Source() {
            override fun start() {}
            override fun stop() {}
            override fun onNext(event: EventWrapper) {}
            override fun onEvent(event: EventWrapper) {}
        }
        val subscriber = ForwardingSubscriber(source, Scope(null, source))
        // enabled keeps the request, while isEnabled also depends on the source; canEnable starts
        // false, so the request alone is not enough.
        assertTrue(subscriber.enabled && !subscriber.isEnabled)
        source.canEnable = true
        subscriber.setEnabled(true)
        assertTrue(subscriber.isEnabled)
        subscriber.setEnabled(false)
        assertFalse(subscriber.enabled || subscriber.isEnabled)
    }

    @Test
    fun aCleanupFailureCarriesTheOriginalCauseUnlessItIsThatCause() {
        val collector = FlowCollector<Any?> {}
        val cause = IllegalStateException("cause")
        val other = assertThrows(IOException::class.java) {
            // The cleanup throws a new IOException, which is what comes out, carrying the original
            // cause as its single suppressed exception.
            runBlocking { MarkdownTokens.runWithCleanup(collector, { _, _ -> throw IOException("cleanup") }, cause) }
        }
        assertSame(cause, other.suppressed.single())
        val same = assertThrows(IllegalStateException::class.java) {
            // The cleanup rethrows the cause itself. Throwable.addSuppressed refuses to add an
            // exception to itself, and the test expects the cause back with nothing suppressed.
            runBlocking { MarkdownTokens.runWithCleanup(collector, { _, c -> throw c!! }, cause) }
        }
        assertEquals(0, same.suppressed.size)
    }

    @Test
    fun savingDropsTheStateOfSeenKeysThatHaveNoRegistry() {
        val keys = (0 until 20).map { "k$it" }
        // Twenty keys, each with saved state; only k3 gets a registry entry below.
        val cache = ValueCache(keys.associate<String, Any, Map<*, *>> { it to mapOf(it to listOf(1)) })
        val holder = ComposableWrapper(null, null, cache)
        cache.refs["k3"] = ValueStore(null, null)
        keys.forEach { holder.weakCache.put(it) }
        // Saving through asMap keeps k3's state and drops the other nineteen, although all twenty
        // were marked seen.
        holder.asMap()
        assertEquals(setOf("k3"), cache.values.keys)
    }
}
