/*
 * Exercises the message DAO on a real Room database. Messages are stored per peer with
 * mergeRecord, and reads and writes then go through DatabaseRunner with LookupRequest and
 * ContentLambda requests. The checks cover messages by peer, the preview and unread count, read
 * marks, deletions, and merging one peer's records into another's. A last test runs Room's schema
 * validation on a freshly built database.
 */
package unnamed

import androidx.room.RoomOpenDelegate
import androidx.sqlite.SQLiteConnection
import com.dorlaza.meshchat.data.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The message DAO on a real Room database over Android's SQLite, built by the app's own builder
 * (Room initialized through it, with androidx.sqlite's Android driver).
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    /**
     * The application context goes into AppHolder first, within the same expression, before
     * ProviderFactory(7) is invoked; its result is cast to AppDatabase.
     */
    private val db = RuntimeEnvironment.getApplication().let { AppHolder.context = it; ProviderFactory(7).invoke() as AppDatabase }
    private val dao = db.messageDao()

    /**
     * Each test instance opens its own database and closes it afterwards.
     */
    @After
    fun close() = db.close()

    /**
     * Both peer slots take the peer, the two time slots both take at, and status defaults to SENT,
     * so each message differs only by id, peer, time, direction and status.
     */
    private fun message(id: String, peer: String, at: Long, outgoing: Boolean = false, status: String = "SENT") =
        LookupResult(id, peer, outgoing, "Ana", peer, "texto $id", at, true, status, null, null, null, null, at)

    /**
     * Reads pass the read flag and writes the write flag; the two booleans are always opposite.
     */
    private fun run(request: ContentLambda, write: Boolean = false) = runBlocking { DatabaseRunner.run(request, db, !write, write) }

    /**
     * Each message is merged in under the nickname Ana, in the order given.
     */
    private fun store(peer: String, vararg messages: LookupResult) = runBlocking { messages.forEach { dao.mergeRecord(peer, "Ana", it, peer) } }

    @Test
    fun conversationIsStoredWithItsMessagesPreviewAndUnreadCount() {
        store("p1", message("m1", "p1", 10), message("m2", "p1", 20), message("m3", "p1", 30, outgoing = true, status = "QUEUED"))
        store("p2", message("x", "p2", 40, outgoing = true, status = "QUEUED"))
        val byPeer = ChunkedMap<String, MutableList<LookupResult>>().apply { put("p1", mutableListOf()) }
        run(ContentLambda { dao.loadMessagesByPeer(it as DatabaseConnection, byPeer) })
        // The messages come back in time order. From these three, the next check expects the text
        // and time of m3 at 30, and an unread count of 2 from the incoming m1 and m2; m3 is
        // outgoing.
        assertEquals(listOf("m1", "m2", "m3"), byPeer["p1"]!!.map { it.id })
        // The preview is the last message's text; only the incoming ones count as unread.
        assertEquals(PeerRecord("p1", "Ana", "p1", 30, "texto m3", 2), run(LookupRequest("p1", 2)))
        // With 4, only m3 comes back for p1; p2's x, though also outgoing and QUEUED, is not among
        // them.
        assertEquals(listOf("m3"), (run(LookupRequest("p1", 4)) as List<*>).map { (it as MessageRecord).id })

        run(LookupRequest("p1", 5), write = true)
        // After the write with 5, the unread count read back for p1 is 0.
        assertEquals(0, (run(LookupRequest("p1", 2)) as PeerRecord).unread)
        run(LookupRequest("m1", 6), write = true)
        // After the write with 6 on m1, m1 is no longer found.
        assertNull(run(LookupRequest("m1", 7)))
        run(LookupRequest("p1", 3), write = true)
        // After the write with 3 on p1, m2 is gone, while the next check still finds p2's message
        // x.
        assertNull(run(LookupRequest("m2", 7)))
        assertEquals("p2", (run(LookupRequest("x", 7)) as MessageRecord).peerIdHex)
    }

    @Test
    fun recordsOfOnePeerUnderAnAliasMergeIntoOne() {
        store("old", message("a", "old", 200))
        store("alias", message("b", "alias", 100))
        // The records of old are merged into alias. In the next check, the message at 200 from old
        // is later than alias's at 100, so texto a becomes the preview, and the unread counts of 1
        // and 1 add to 2.
        runBlocking { dao.mergePeerRecord("old", "alias") }
        assertNull(run(LookupRequest("old", 2)))
        // The later side's preview wins and the unread counts add up.
        assertEquals(PeerRecord("alias", "Ana", "alias", 200, "texto a", 2), run(LookupRequest("alias", 2)))
        val moved = run(LookupRequest("a", 7)) as MessageRecord
        // Moved messages carry the alias in both the conversation and the sender field.
        assertEquals("alias" to "alias", moved.peerIdHex to moved.senderPeerIdHex)
    }

    @Test
    fun aFreshDatabasePassesSchemaValidation() {
        // Validation runs on the connection DatabaseRunner supplies; on a mismatch,
        // expectedFoundMsg names the expected and found schema as the assertion message.
        val result = run(ContentLambda { AppDatabaseSchemaDelegate(db).onValidateSchema(it as SQLiteConnection) })
        assertTrue((result as RoomOpenDelegate.ValidationResult).expectedFoundMsg, result.isValid)
    }
}
