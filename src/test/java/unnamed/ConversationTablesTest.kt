/*
 * Runs the schema delegate against a real SQLite file under Robolectric and exercises the
 * conversation and message tables through two FlowStateHolder writers and through LookupRequest
 * reads, each keyed by an id and an opcode. Before any write, each test opens the connection,
 * creates all tables and turns foreign keys on. The writers and lookups share that one connection,
 * which is closed after the test.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The conversations and messages tables through the schema delegate, the row writers and the lookups. */
@RunWith(RobolectricTestRunner::class)
class ConversationTablesTest {
    private lateinit var connection: DatabaseConnection
    /**
     * The two writers differ only in the handler index: 0 for conversation rows and 1 for message
     * rows. A merge inserts a row, or updates the row whose id already exists.
     */
    private val conversations = FlowStateHolder(19, EntityInsertHandler(0), EntityUpdateHandler(0), false)
    private val messages = FlowStateHolder(19, EntityInsertHandler(1), EntityUpdateHandler(1), false)

    @Before
    fun open() {
        val file = RuntimeEnvironment.getApplication().getDatabasePath("chat.db")
        file.parentFile?.mkdirs()
        connection = DatabaseConnection(AndroidSQLiteDriver().open(file.path))
        AppDatabaseSchemaDelegate(NoDatabase).createAllTables(connection)
        // As the open delegate does when Room opens the database.
        connection.execSQL("PRAGMA foreign_keys = ON")
    }

    @After
    fun close() = connection.close()

    /**
     * Message row for a peer at time at, outgoing and QUEUED by default, from a fixed sender id;
     * the same at also fills the last column.
     */
    private fun message(id: String, peer: String, at: Long, outgoing: Boolean = true, status: String = "QUEUED") =
        LookupResult(id, peer, outgoing, "Yo", "a1a2a3a4a5a6a7a8", "texto $id", at, true, status, null, null, null, null, at)

    /**
     * Opcodes as these tests use them: 2 reads a conversation or gives null, 3 deletes one, 4
     * lists a peer's queued outgoing messages, 5 clears its unread count, 6 deletes a message and
     * 7 reads one.
     */
    private fun lookup(key: String, opcode: Int) = LookupRequest(key, opcode.toByte()).invoke(connection)

    @Test
    fun freshDatabasePassesSchemaValidation() {
        val result = AppDatabaseSchemaDelegate(NoDatabase).onValidateSchema(connection)
        assertTrue(result.expectedFoundMsg, result.isValid)
    }

    @Test
    fun conversationAndMessagesAreStoredReadBackAndUpdated() {
        conversations.merge(connection, PeerRecord("p1", "Marta", "seed", 20L, "hola", 2))
        messages.merge(connection, message("m2", "p1", 20L))
        messages.merge(connection, message("m1", "p1", 10L))
        assertEquals(PeerRecord("p1", "Marta", "seed", 20L, "hola", 2), lookup("p1", 2))
        assertEquals(message("m1", "p1", 10L), lookup("m1", 7))
        // m1 comes first although it was written second: the list follows the timestamps, 10
        // before 20.
        assertEquals(listOf("m1", "m2"), (lookup("p1", 4) as List<*>).map { (it as MessageRecord).id })

        // A second write of the same id updates the row instead of failing.
        conversations.merge(connection, PeerRecord("p1", null, "seed", 30L, "adiós", 3))
        assertEquals(PeerRecord("p1", null, "seed", 30L, "adiós", 3), lookup("p1", 2))
        assertNull(lookup("nadie", 2))
    }

    @Test
    fun outboxListsOnlyThisPeersQueuedOutgoingMessages() {
        conversations.merge(connection, PeerRecord("p1", null, "p1", 0L, "", 0))
        conversations.merge(connection, PeerRecord("p2", null, "p2", 0L, "", 0))
        messages.merge(connection, message("a", "p1", 5L))
        messages.merge(connection, message("b", "p1", 6L, status = "SENT"))
        messages.merge(connection, message("c", "p1", 7L, outgoing = false))
        messages.merge(connection, message("d", "p2", 8L))
        // b is SENT, c is incoming and d belongs to p2, so only a is left.
        assertEquals(listOf("a"), (lookup("p1", 4) as List<*>).map { (it as MessageRecord).id })
    }

    @Test
    fun markingReadAndDeleting() {
        conversations.merge(connection, PeerRecord("p1", "Luis", "p1", 9L, "ok", 4))
        messages.merge(connection, message("m1", "p1", 1L))
        messages.merge(connection, message("m2", "p1", 2L))
        lookup("p1", 5)
        // The unread count of 4 written above drops to 0.
        assertEquals(0, (lookup("p1", 2) as PeerRecord).unread)

        lookup("m1", 6)
        assertNull(lookup("m1", 7))
        // Deleting p1 also removes m2, because the foreign key turned on in open() takes the
        // messages with their conversation.
        lookup("p1", 3)
        assertNull(lookup("p1", 2))
        assertNull("messages go with their conversation", lookup("m2", 7))
    }

    @Test
    fun schemaValidationReportsAChangedTable() {
        // Dropping a single index is enough for validation to report a mismatch.
        connection.execSQL("DROP INDEX `index_messages_delivery_status`")
        assertFalse(AppDatabaseSchemaDelegate(NoDatabase).onValidateSchema(connection).isValid)
    }

    /** Only the delegate's constructor needs a database; these tests never open it through Room. */
    private object NoDatabase : androidx.room.RoomDatabase() {
        override fun createInvalidationTracker() = throw UnsupportedOperationException()
    }
}
