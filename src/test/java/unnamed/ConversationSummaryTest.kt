/*
 * Checks that ConversationSummaryBuilder turns transport counters, a contact map, stored
 * conversations and a set of peer ids into one TransportStatsSnapshot: the counters pass through,
 * uptime is formatted from a start time, and each conversation gets delivery counts and a display
 * name.
 */
package unnamed

import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.StoredMessage
import com.dorlaza.meshchat.domain.PeerID
import org.junit.Assert.assertEquals
import org.junit.Test

/** The statistics snapshot built from counters, contacts, conversations and peers. */
class ConversationSummaryTest {
    private val ana = PeerID.fromHex("0102030405060708")
    private val luis = PeerID.fromHex("1112131415161718")

    /**
     * Outgoing message whose id doubles as its content; only the delivery status varies between
     * calls.
     */
    private fun out(id: String, status: DeliveryStatus) = StoredMessage(id, true, "Yo", "ff", id, 1, deliveryStatus = status)

    @Test
    fun readMessagesCountAsDeliveredAndAPeerOutOfTheContactsIsShownByItsId() {
        val conversations = listOf(
            StoredConversation(ana.toHex(), "vieja", messages = listOf(
                out("a", DeliveryStatus.DELIVERED), out("b", DeliveryStatus.READ), out("c", DeliveryStatus.QUEUED),
                StoredMessage("d", false, "Ana", ana.toHex(), "hola", 2),
            )),
            StoredConversation(luis.toHex(), " ", messages = listOf(out("e", DeliveryStatus.QUEUED))),
            StoredConversation("99", "nadie", messages = listOf(StoredMessage("f", false, "X", "99", "eh", 3))),
        )
        // Started 93,784,000 ms ago: 86,400 s make 1d, 7,200 s make 2h, 180 s make 3m, and the
        // last 4 s are dropped, so "1d 2h 3m" holds while the test takes under 56 s.
        val counters = TransportCounters(3, 4, 0, 0, 1, 2, System.currentTimeMillis() - 93_784_000)
        val snapshot = ConversationSummaryBuilder(null, null)
            .invoke(counters, mapOf(ana to ContactEntry("Ana", null, null, true)), conversations, setOf(ana, luis), null) as TransportStatsSnapshot
        assertEquals(listOf(3L, 4L, 1L, 2L), with(snapshot) { listOf(sentCount, receivedCount, relayedCount, droppedCount) })
        assertEquals(Triple("1d 2h 3m", 1, 2), Triple(snapshot.uptime, snapshot.connectedPeers, snapshot.knownPeers))
        // Ana has three outgoing messages, two counted as delivered because READ counts with
        // DELIVERED, and one queued; her incoming d is not counted. Luis has a blank name and no
        // contact entry, so the first 8 characters of his hex id are shown. The "99" conversation
        // is not in the expected set.
        assertEquals(
            setOf(
                ConversationDeliveryStats(3, 2, 1, ana.toHex(), "Ana", true),
                ConversationDeliveryStats(1, 0, 1, luis.toHex(), luis.toHex().take(8), false),
            ),
            snapshot.conversations.toSet(),
        )
    }
}
