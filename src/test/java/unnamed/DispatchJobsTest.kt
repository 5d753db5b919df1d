/*
 * Checks two paths through ActionDispatcher. Dismissing the onboarding prompt flips two state
 * holders and writes a setting only when asked to. A chat-list row is built from a stored
 * conversation and its contact key. State gives the dispatcher a plain mutable value to read and
 * write.
 */
package unnamed

import com.dorlaza.meshchat.data.ContactKeyStore.ContactKey
import com.dorlaza.meshchat.data.StoredConversation
import com.dorlaza.meshchat.data.StoredMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DispatchJobsTest {
    private class State(private var held: Any?) : ColorProvider {
        override fun getValue() = held

        override fun setValue(value: Any?) {
            held = value
        }
    }

    private val hex = "0102030405060708"

    @Test
    fun dismissingOnboardingClosesThePromptAndRemembersItOnlyWhenAsked() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0)
        // PrefsStore.editor is shared, so it is pointed at this test's settings file before the
        // dispatcher writes.
        PrefsStore.editor = PrefsEditor(prefs)
        val prompt = State(true)
        val finished = State(false)
        ActionDispatcher(prompt, finished, 19).invoke(false)
        assertEquals(false, prompt.getValue())
        assertEquals(true, finished.getValue())
        // With false the prompt still closes, but no preference is stored.
        assertFalse(prefs.contains(SettingKey.ONBOARDING_DISMISSED.name))
        ActionDispatcher(prompt, finished, 19).invoke(true)
        assertTrue(prefs.getBoolean(SettingKey.ONBOARDING_DISMISSED.name, false))
    }

    /**
     * The row comes back as a pair: the UI model first and, as asserted below, the conversation's
     * lastMessageAt second.
     */
    private fun row(conversation: StoredConversation, key: ContactKey) =
        ActionDispatcher(LinkedHashMap<String, Any>(), mapOf(hex to key), 26).invoke(conversation) as ByteArrayPair

    @Test
    fun chatListRowsFallBackForNameAndPreviewAndFlagQueuedOutboxAndVerifiedKey() {
        val queued = StoredMessage("1", true, "Yo", "ff", "hola", 5, deliveryStatus = DeliveryStatus.QUEUED)
        val row = row(StoredConversation(hex, lastMessageAt = 42, unreadCount = 3, messages = listOf(queued)), ContactKey(hex, null, null, verifiedAtMs = 7))
        // With no nickname and no preview, the name is the first 8 hex characters and the preview
        // is "Sin conexión". The last two flags are true for the queued outgoing message and for
        // the verified key.
        assertEquals(ChatListItemUiModel(hex, "01020304", "Sin conexión", 3, hex, false, true, true), row.first)
        assertEquals(42L, row.second)

        val incomingQueued = StoredMessage("2", false, "Ana", hex, "eh", 6, deliveryStatus = DeliveryStatus.QUEUED)
        val sent = queued.copy(id = "3", deliveryStatus = DeliveryStatus.SENT)
        val named = row(StoredConversation(hex, "Ana", lastPreview = "eh", messages = listOf(incomingQueued, sent)), ContactKey(hex, null, null))
        // An incoming QUEUED message and an outgoing SENT one leave the queued flag false, and a
        // key without verifiedAtMs leaves the other flag false.
        assertEquals(ChatListItemUiModel(hex, "Ana", "eh", 0, hex, false, false, false), named.first)
    }
}
