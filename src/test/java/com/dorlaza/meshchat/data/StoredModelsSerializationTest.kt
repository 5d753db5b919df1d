/*
 * Checks that a StoredConversation holding StoredMessage values, one with a StoredAttachment,
 * comes back equal after a JSON round trip through the serializer that
 * StoredConversationSerializer yields. It also checks that a minimal older-style payload decodes,
 * with the missing fields filled by defaults.
 */
package com.dorlaza.meshchat.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import unnamed.DeliveryStatus

class StoredModelsSerializationTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun conversationWithMessagesAndAttachmentRoundTripsThroughItsSerializer() {
        // The cast to KSerializer<StoredConversation> is unchecked for the type argument, which
        // the @Suppress above allows; a serializer of another type would only fail when used.
        val serializer = StoredConversationSerializer().serializer() as KSerializer<StoredConversation>
        val conversation = StoredConversation(
            peerIdHex = "0102030405060708",
            nickname = "Marta",
            lastMessageAt = 20L,
            lastPreview = "foto",
            unreadCount = 1,
            messages = listOf(
                StoredMessage("m1", true, "Yo", "a1a2a3a4a5a6a7a8", "hola", 10L, deliveryStatus = DeliveryStatus.READ),
                StoredMessage(
                    "m2", false, "Marta", "0102030405060708", "", 20L, isEncrypted = true,
                    attachment = StoredAttachment("foto.jpg", "image/jpeg", 1234L, "/files/foto.jpg"),
                ),
            ),
        )
        val json = Json.encodeToString(serializer, conversation)
        // Passes only if every field, down to the nested attachment and each message's flags and
        // status, comes back unchanged.
        assertEquals(conversation, Json.decodeFromString(serializer, json))

        // Defaults fill what older payloads lack: the seed, the status and the last attempt.
        val old = Json.decodeFromString(
            serializer,
            """{"peerIdHex":"0102030405060708","messages":[{"id":"m","isOutgoing":true,"senderName":"Yo","senderPeerIdHex":"","content":"x","timestampMs":5}]}""",
        )
        // Worked values: avatarSeed is absent from the JSON yet equals peerIdHex, and
        // lastAttemptMs, also absent, takes the message's timestampMs of 5.
        assertEquals("0102030405060708", old.avatarSeed)
        assertEquals(DeliveryStatus.SENT, old.messages[0].deliveryStatus)
        assertEquals(5L, old.messages[0].lastAttemptMs)
    }
}
